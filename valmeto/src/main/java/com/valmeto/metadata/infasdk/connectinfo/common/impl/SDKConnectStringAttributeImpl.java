package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectStringAttribute;

/**
 * Connect attribute that holds one string value. It adds property id 3 on top of the base
 * attribute properties and routes generic property access by that id.
 */
public class SDKConnectStringAttributeImpl extends SDKConnectBaseAttributeImpl implements SDKConnectStringAttribute {
   private static final long serialVersionUID = 2095697229637171677L;

	private static int PROPERTY_ID;

    /**
     * Starts as "" so the equals check in setAttrValue works on the first call.
     */
    protected String attrValue = "";

   /**
    *
    * Constructs new SDKConnectStringAttributeImpl instance
    */
   public SDKConnectStringAttributeImpl() {
       super();
       // The superclass constructor must already have set up iObjInfo before the IClass is
       // assigned below.
       assert iObjInfo != null;

       iSetIClass(CommonIPackage.I_INSTANCE.getSDKConnectStringAttributeIClass());
   }

/**
    * Get the value of attrValue.
    *
         * @return The value of attrValue.
    */
   public String getAttrValue() {
       /*
        * A proxy must be resolved before its properties can be accessed
        */
       if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
           throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                   new Object[0]);
       }
       
       
       return attrValue;
   }

   /** <bloc>
    * Sets attrValue to the specified value.
    * @param attrValue
    * The new value of attrValue</bloc>
    *
    */
   public void setAttrValue( final String attrValue) {
      /*
       * A proxy must be resolved before its properties can be accessed
       */
      if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                                   new Object[0]);
      }
       // If the value is unchanged, return after the proxy check and before the listener, so no
       // change event fires. A null argument never equals the stored string, so it goes on and is
       // stored as an empty string.
       if (this.attrValue.equals(attrValue)) {
           return;
       }
      
      // Keep the previous value so listeners receive both the old and the new values; for example,
      // setting "b" over "a" reports ("a", "b").
      final String oldVal = this.attrValue;
      // Null is normalised to "" so attrValue never holds null after this setter, and the equals
      // call above cannot fail on a later call.
      this.attrValue = attrValue == null ? "" : attrValue;
       // Notify only when the runtime has a listener active; otherwise the change is silent.
       if (IMFRuntime.getInstance().isListenerActive()) {
           IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                   SDKConnectStringAttribute.Properties.ATTR_VALUE, oldVal, this.attrValue);
       }
   }

   /**
    * Gets the property specified by iProperty from this object.
    *
    * @param iProperty The iProperty to get from this object.
    * @return The property specified by iProperty from this object.
    */
   public Object iGet( final IProperty iProperty) {
      // Reject properties that are not part of this object's IClass before casting to
      // IPropertyInternal and reading its id.
      if (!iGetIClass().containsIProperty( iProperty)) {
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(),
                                                                 iGetIClass().getQualifiedName()});
      }

      final int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

      // Property ids 0 to 2 belong to the inherited attribute properties and are handled by the
      // superclass; this class owns only id 3, which is the position of ATTR_VALUE set up in
      // initIProperties.
      if (propertyId < 3) {
         return super.iGet( iProperty);
      }

      switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 3:
         return getAttrValue();
      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(), iGetIClass()});
      }
   }

   /**
    * Gets the property specified by iProperty from this object.
    * @param iProperty The iProperty to get from this object.
    * @param encrypted Passed on to the superclass for inherited properties.
    * @return The property specified by iProperty from this object.
    */
   public Object iGet(final IProperty iProperty, final boolean encrypted) {
      if (!iGetIClass().containsIProperty( iProperty)) {
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(),
                                                                 iGetIClass().getQualifiedName()});
      }

      final int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

      if (propertyId < 3) {
         // The encrypted flag matters only for the inherited properties; ATTR_VALUE is returned
         // the same way either way.
         return super.iGet( iProperty, encrypted);
      }

      switch (((IPropertyInternal)iProperty).getPropertyId()) {
      case 3:
         return getAttrValue();
      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(), iGetIClass()});
      }
   }

   /**
    * Returns true if the property specified by iProperty has at least one
    * item associated with it.
    *
    * iProperty The property to check against this object
    * @return True if the property specified by iProperty has at least one
    * item associated with it.
    */
   public boolean iHasItems(final IProperty iProperty) {
      if (!iGetIClass().containsIProperty( iProperty)) {
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(),
                                                                 iGetIClass().getQualifiedName()});
      }
      

      /*
       * A proxy must be resolved before its properties can be accessed
       */
      if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
         throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                                   new Object[0]);
      }
      final int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

      if (propertyId < 3) {
         return super.iHasItems(iProperty);
      }

      switch (((IPropertyInternal)iProperty).getPropertyId()) {
      // No collection property at id 3 or above exists here, so every such id is rejected;
      // ATTR_VALUE is a single string, not a collection.
      default:
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(), iGetIClass()});
      }
   }

   /**
    * Sets the specified iProperty to the specified object value.
    *
    * @param iProperty The iProperty being set
    *
    * @param newValue The value being set.
    */
   public void iSet(final IProperty iProperty, final Object newValue) {
      if (!iGetIClass().containsIProperty( iProperty)) {
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(),
                                                                 iGetIClass().getQualifiedName()});
      }

      final int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

      if (propertyId < 3) {
         super.iSet( iProperty, newValue);
      } else {
         switch (((IPropertyInternal)iProperty).getPropertyId()) {
         case 3:
            // A non-String value fails here with ClassCastException, because the property type is
            // String.
            setAttrValue((java.lang.String) newValue);
            break;
         default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(), iGetIClass()});
         }
      }
   }

   /**
    * Sets the specified iProperty to the specified object value.
    *
    * @param iProperty The iProperty being set
    *
    * @param newValue The value being set.
    * @param encrypted Passed on to the superclass for inherited properties.
    */
   public void iSet(final IProperty iProperty, final Object newValue, final boolean encrypted) {
      if (!iGetIClass().containsIProperty( iProperty)) {
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(),
                                                                 iGetIClass().getQualifiedName()});
      }

      final int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

      if (propertyId < 3) {
         super.iSet( iProperty, newValue, encrypted);
      } else {
         switch (((IPropertyInternal)iProperty).getPropertyId()) {
         case 3:
            setAttrValue((java.lang.String) newValue);
            break;
         default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(), iGetIClass()});
         }
      }
   }

   /**
    * Sets the property specified by iProperty without creating a dirty
    * objectchange event.
    * This is used for doing inverse relationship maintenance on an object.
    *
    * @param iProperty The iProperty being set
    *
    * @param newValue The value being set
    */
   public void iInverseSet(final IProperty iProperty, final Object newValue) {
      if (!iGetIClass().containsIProperty( iProperty)) {
         throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(),
                                                                 iGetIClass().getQualifiedName()});
      }

      final int propertyId = ((IPropertyInternal)iProperty).getPropertyId();

      if (propertyId < 3) {
         super.iInverseSet( iProperty, newValue);
      } else {
         switch (((IPropertyInternal)iProperty).getPropertyId()) {
         case 3:
            // Assigned directly, without setAttrValue, so no proxy resolution and no change event
            // happen; this is what keeps inverse maintenance from marking the object dirty.
            attrValue =  newValue == null ? "" : (java.lang.String) newValue;
            break;
         default:
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                                                   new Object[] {iProperty.getName(), iGetIClass()});
         }
      }
   }

   /**
    * @see java.lang.Object#toString()
    */
   public String toString() {
      final StringBuilder sb = new StringBuilder();

      sb.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectStringAttribute").append('[');
      // Identity uses hashCode rather than attrValue, so the string value does not appear in logs.
      sb.append( hashCode());
      sb.append(']');

      return sb.toString();
   }

   /**
    * Initializes PROPERTY_ID and all implementation class IProperties
    */
   public static void initIProperties() {
      // Index 3 into the full property list, with inherited properties included, must match the id
      // that the iGet, iSet and iHasItems switches handle as case 3. Changing one without the
      // other breaks the mapping.
      PROPERTY_ID = 3;
      // Must run after the IClass is registered; until then ATTR_VALUE stays unset and the
      // listener call in setAttrValue has no property to report.
      SDKConnectStringAttribute.Properties.ATTR_VALUE = (IProperty)CommonIPackage.I_INSTANCE.getSDKConnectStringAttributeIClass().getAllProperties( true).get( PROPERTY_ID);
   }
}
