/*
 * Holds one long value for a metadata attribute object and offers it both through typed accessors
 * and through generic access by property id. The generic methods (iGet, iSet, iHasItems,
 * iInverseSet) first check that the property belongs to this object's class. They then send ids
 * below 3 to the base attribute class and treat id 3 as attrValue. The typed getter and setter
 * refuse to run on a proxy that cannot be resolved, and the setter reports real changes to the
 * runtime's change listener when it is active. The change event passes the static ATTR_VALUE
 * handle that initIProperties assigns.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectLongAttribute;

public class SDKConnectLongAttributeImpl extends SDKConnectBaseAttributeImpl implements SDKConnectLongAttribute
{
	private static final long serialVersionUID = 8041054350814524798L;
	 /* Property Information */
	    private static int PROPERTY_ID;

	    /**
	     * Constructor
	     */
	    public SDKConnectLongAttributeImpl(  )
	    {
	        super();
	        // Checks that the superclass constructor has already set up iObjInfo before iSetIClass
	        // runs; it only fires when assertions are enabled.
	        assert(iObjInfo != null);

	        // Binds the instance to the long-attribute class metadata, which the containsIProperty
	        // checks in every generic method test against.
	        iSetIClass(CommonIPackage.I_INSTANCE.getSDKConnectLongAttributeIClass());
	    }

	    /*
	     * Property Methods
	     */
	    /** 
	     * (SINGLE) Property value of attrValue
	     */
	    protected long attrValue = 0;

	    public long getAttrValue(  )
	    {
	        // Throws only when the object is a proxy, no resolution is under way and the callback
	        // cannot resolve it; while resolving, the raw field is read directly.
	        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()){
	            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	        }
	        return attrValue;
	    }

	    /** 
	     * (SINGLE) Property setter for attrValue
	     */
	    public void setAttrValue( long attrValue )
	    {
	        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()){
	            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	        }

	        // Returns after the proxy check, so setting the current value on an unresolved proxy
	        // still resolves it first; no change event is fired.
	        if (this.attrValue == attrValue ) { 
	            return;
	        }
	        // The old value is kept before the write so the change event can carry both values,
	        // e.g. old 5 and new 7.
	        long oldVal = this.attrValue;
	        this.attrValue = attrValue;

	        // With no active listener the new value is stored and nothing is reported.
	        if ( IMFRuntime.getInstance().isListenerActive() ) {
	            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectLongAttribute.Properties.ATTR_VALUE, oldVal, attrValue);
	        }
	    }

	    /**
	     * Generic getter method {@link #getAttrValue}.
	     *
	     */
	    public Object iGet( IProperty iProperty )
	    {
	        // A property not owned by this class is rejected before its id is read, so ids from
	        // other classes are never dispatched.
	        if (!iGetIClass().containsIProperty(iProperty)) {
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
	        }

	        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	        // Ids 0 to 2 go to the base attribute class and only id 3 is handled here, e.g. id 1
	        // is answered by super.iGet.
	        if (propertyId < 3) { 
	            return super.iGet(iProperty);
	        }
	        switch((((IPropertyInternal)iProperty).getPropertyId())) {
	            // Goes through getAttrValue, so the proxy check applies and the long is returned
	            // boxed as a Long.
	            case 3: return getAttrValue();
	            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
	        }
	    }
	    
	    /**
	     * Same dispatch as iGet(IProperty); decryptValue is only passed on to the base class and
	     * has no effect on attrValue.
	     */
	    public Object iGet( IProperty iProperty, boolean decryptValue )
	    {
	        if (!iGetIClass().containsIProperty(iProperty)) {
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
	        }

	        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	        if (propertyId < 3) { 
	            return super.iGet(iProperty, decryptValue);
	        }
	        switch((((IPropertyInternal)iProperty).getPropertyId())) {
	            case 3: return getAttrValue();
	            default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
	        }
	    }
	    
	    /**
	     * hasItems method; attrValue is not a collection property.
	     *
	     */
	    public boolean iHasItems( IProperty iProperty )
	    {
	        if (!iGetIClass().containsIProperty(iProperty)) {
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
	        }

	        // The proxy check comes after the membership check but before dispatch, so base-class
	        // ids are checked here as well.
	        if (iIsProxy() && !isResolvingProxy() && !this.resolveProxyUsingCallback()){
	            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	        }
	        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	        if (propertyId < 3) { 
	            return super.iHasItems(iProperty);
	        }
	        switch((((IPropertyInternal)iProperty).getPropertyId())) {
	            // attrValue is single-valued, so every id of 3 or more ends in this exception.
	            default: throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
	        }
	    }

	    /**
	     * Generic set method {@link #setAttrValue}.
	     *
	     */
	    public void iSet( IProperty iProperty, Object newValue )
	    {
	        if (!iGetIClass().containsIProperty(iProperty)) {
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
	        }

	        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	        if (propertyId < 3) { 
	            super.iSet(iProperty,newValue);
	        }
	        else {
	            switch((((IPropertyInternal)iProperty).getPropertyId())) {
	                // A null cannot be unboxed into the primitive field, so it is rejected with
	                // the mandatory-property message before the cast.
	                case 3: if (newValue == null) {
	    		            throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {iProperty.getName(), iGetIClass()});
	                        }
	                        // The cast needs a Long; an Integer or other type fails with
	                        // ClassCastException rather than being widened.
	                        setAttrValue((Long) newValue);
	                        break;
	                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
	            }
	        }
	    }
	    
	    /**
	     * Same dispatch as iSet(IProperty, Object); encryptValue only reaches the base class.
	     */
	    public void iSet( IProperty iProperty, Object newValue, boolean encryptValue)
	    {
	        if (!iGetIClass().containsIProperty(iProperty)) {
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
	        }

	        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	        if (propertyId < 3) { 
	            super.iSet(iProperty,newValue,encryptValue);
	        }
	        else {
	            switch((((IPropertyInternal)iProperty).getPropertyId())) {
	                case 3: if (newValue == null) {
	    		            throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {iProperty.getName(), iGetIClass()});
	                        }
	                        setAttrValue((Long) newValue);
	                        break;
	                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
	            }
	        }
	    }

	    public void iInverseSet(IProperty iProperty, Object newValue)
	    {
	        if (!iGetIClass().containsIProperty(iProperty)) {
	            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass().getQualifiedName()});
	        }

	        int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
	        if (propertyId < 3) { 
	            super.iInverseSet(iProperty, newValue);
	        }
	        else {
	            switch((((IPropertyInternal)iProperty).getPropertyId())) {
	                // Writes the field directly, skipping the proxy check, the equality shortcut
	                // and the change event.
	                case 3: attrValue = (Long) newValue;
	                        break;
	                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), iGetIClass()});
	            }
	        }
	    }

	    public String toString()
	    {
	        StringBuilder sb = new StringBuilder();
	        sb.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectLongAttribute");
	        sb.append('[');
	        // The text shows the interface name and hashCode, never attrValue.
	        sb.append(this.hashCode());
	        sb.append(']');
	        return sb.toString();
	    }

	    /**
	     * IProperty initialization
	     */
	    public static void initIProperties()
	    {
	        // Index 3 here is the id that the dispatch methods treat as attrValue, so the two have
	        // to stay in step if properties are added.
	        PROPERTY_ID=3;
	        SDKConnectLongAttribute.Properties.ATTR_VALUE = (IProperty)CommonIPackage.I_INSTANCE.getSDKConnectLongAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
	    }

}
