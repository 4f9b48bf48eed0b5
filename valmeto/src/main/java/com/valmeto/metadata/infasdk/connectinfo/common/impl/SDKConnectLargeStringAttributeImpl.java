package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectLargeStringAttribute;

/**
 * This is a connection attribute that stores a large string value
 * 
 */
public  class SDKConnectLargeStringAttributeImpl extends SDKConnectBaseAttributeImpl implements SDKConnectLargeStringAttribute
{
	// -- Start: Constants

	/**
	 * The serial version UID for serialization and cache.
	 */
	private static final long serialVersionUID = -4375006730941640089L;

	// -- End: Constants

	// -- Start: Properties

	/**
	 *
	 * The storage for the property with the init function below.
	 */
	protected String attrValue = "";

	// -- End: Properties

	// -- Start: Constructors

	/**
     * Default constructor used by runtime.
     */
    public SDKConnectLargeStringAttributeImpl()
    {
        // The base constructor must already have set iObjInfo, since the IClass assigned below is
        // stored through it.
        assert iObjInfo != null;
        // Binds this instance to the large string attribute class, which defines the property ids
        // used by the i-methods.
        iSetIClass(CommonIPackage.I_INSTANCE.getSDKConnectLargeStringAttributeIClass());
    }

	// -- End: Constructors

	// -- Start: Methods

	// -- Start: Property Methods

	/**
	 * Get method for the "attrValue" property. For using large strings
	 *
     * @return the "attrValue" string
	 */
	public String getAttrValue()
	{
	    // Lazy proxy resolution; isResolvingProxy prevents recursion while the callback fills in
	    // state.
	    if ((iIsProxy()) && !isResolvingProxy()) {
	        if (!resolveProxyUsingCallback()) {
	            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
	        }
	    }

		// Never null: the setter and iInverseSet both map null to "".
		return this.attrValue;
	}	// End of the getAttrValue() method

	/**
	 * Set method for the "attrValue" property. For using large strings.
	 *
	 * @param attrValue the new value of "attrValue"; null is stored as an empty string
	 */
	public void setAttrValue(final String attrValue)
	{
	    // Resolution happens before the equality test, so a value equal to the unresolved default
	    // "" is compared with the loaded value instead of being dropped.
	    if ((iIsProxy()) && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
	    // Returns early when the value is equal. A null argument against a non-empty current value
	    // falls through and is stored as ""; null against "" still proceeds, and the listener then
	    // gets "" as both old and new value.
	    if (this.attrValue.equals(attrValue)) { return; }

		String oldVal = this.attrValue;
		// Null is normalised to empty so later equals calls on the field stay safe.
		this.attrValue = attrValue != null ? attrValue: "";
		if (IMFRuntime.getInstance().isListenerActive()) {
		    // The stored, normalised value is reported rather than the raw argument, so listeners
		    // never see null as the new value.
		    IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectLargeStringAttribute.Properties.ATTR_VALUE, oldVal, this.attrValue);
		}

	}	// End of the setAttrValue(String)

    // -- End: Property Methods

	// -- Start: Internal Interface Methods

    /**
     * <p>
	 * This method returns property value corresponding to the specified IProperty object.
	 * The method accepts only those IProperty objects which belongs to this IObject's {@link com.valmeto.imf.icore.IClass IClass} or are part of one of the 
	 * inherited IClasses, else throws an IllegalArgumentException
     * <br><b>return type:</b> property value corresponding to the specified IProperty object.
     * <br><b>pre-conditions:</b> None.
     * <br><b>postconditions:</b> None.
     * <br>
     * </p>
     * 
	 * @return (Object) Property value corresponding to the specified IProperty object.
	 * @param iProperty Definition of the property to be returned.
     */  
	public Object iGet(IProperty iProperty) 
	{  
		final IClass iClass = iGetIClass();

		// Guard condition
		if (!iClass.containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iClass.getQualifiedName()});
		}

		// Return the property by Identifier
	    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // Ids 0 to 2 are inherited base properties; id 3 is this class's string value.
        if (propertyId < 3) {
            return super.iGet(iProperty); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case (3): // attrValue
						// Routed through the getter so proxy resolution applies to the generic
						// accessor as well.
						return (Object) this.getAttrValue(); 
    			default:
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    		}											
        }

	}	// End of the iGet(IProperty) method

	/**
	 * <p>
	 * This method returns property value corresponding to the specified IProperty object, the getEncrypted parameter is true to return the encrypted value
	 * The method accepts only those IProperty objects which belongs to this IObject's {@link com.valmeto.imf.icore.IClass IClass} or are part of one of the 
	 * inherited IClasses, else throws an IllegalArgumentException
     * <br><b>return type:</b> property value corresponding to the specified IProperty object.
     * <br><b>pre-conditions:</b> None.
     * <br><b>postconditions:</b> None.
     * <br>
     * </p>
     *
	 * @return (Object) Property value corresponding to the specified IProperty object.
	 * @param iProperty Definition of the property to be returned.
 	 * @param getEncrypted if true, returns the encrypted value 
	 */  
	public Object iGet(IProperty iProperty, boolean getEncrypted) 
	{  
		final IClass iClass = iGetIClass();

		// Guard condition
		if (!iClass.containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iClass.getQualifiedName()});
		}

		// Return the property by Identifier
	    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // The encryption flag is only passed to the base class; this string is returned as stored,
        // whatever the flag says.
        if (propertyId < 3) {
            return super.iGet(iProperty, getEncrypted); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case (3): // attrValue
					return (Object) this.getAttrValue(); 
    			default:
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    		}											
        }

	}	// End of the iGet(IProperty, boolean) method

    /**
     * <p>
	 * This method returns a boolean value to indicate if the IObject has any items corresponding to the collection property iProperty.
	 * <br><b>return type:</b> boolean value to indicate if the IObject has any items corresponding to the collection property iProperty.
     * <br><b>pre-conditions:</b> None.
     * <br><b>postconditions:</b> None.
     * <br>
     * </p>
     *
	 * @param iProperty Reference to Collection property.
	 * @return true if has Items, false otherwise.
     */  
	public boolean iHasItems(IProperty iProperty) {
	    
	    // Membership is checked first, so invalid properties fail before any proxy load.
	    final IClass iClass = iGetIClass();

		// Guard condition
		if (!iClass.containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iClass.getQualifiedName()});
		}

		// Check for proxy use
	    if ((iIsProxy()) && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
	    
		// Return the property by Identifier
	    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // Only inherited properties can be collections; id 3 is a scalar and asking about it
        // throws.
        if (propertyId < 3) {
            return super.iHasItems(iProperty); 
        } else {
    		switch (((IPropertyInternal)iProperty).getPropertyId()) {
                default:
                    throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    		}
        }
        
	}	// End of the iHasItems(IProperty) method
	
    /**
	 * This method sets the property value for a property corresponding to the specified IProperty object
	 * The method accepts only those IProperty objects which belongs to this IObject's {@link com.valmeto.imf.icore.IClass IClass} or are part of one of the
	 * extended IClasses, else throws an IllegalArgumentException
	 * <p>
	 * <br><b>return type:</b> void.
     * <br><b>pre-conditions:</b> None.
     * <br><b>postconditions:</b> None.
	 * @param iProperty Definition of the property to be set.
 	 * @param newValue Value to which the property is to be set.
	 */
	public void iSet(IProperty iProperty, Object newValue) 
	{  

		final IClass iClass = iGetIClass();

		// Guard condition
		if (!iClass.containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iClass.getQualifiedName()});
		}

	    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iSet(iProperty, newValue); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case(3): // attrValue
					// Null is allowed here, unlike the integer attribute, because the setter turns
					// it into ""; a non-String value throws ClassCastException.
					this.setAttrValue((String)newValue);					
				  break;
    			default:
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    		}
        }

	}	// End of the iSet(IProperty, Object) method

	
	/**
	 * <p>
	 * This method sets the property value corresponding to the specified IProperty object, the setEncrypted parameter is true to treat newvalue as encrypted
	 * The method accepts only those IProperty objects which belongs to this IObject's {@link com.valmeto.imf.icore.IClass IClass} or are part of one of the 
	 * extended IClasses, else throws an IllegalArgumentException
     * <br><b>return type:</b> void.
     * <br><b>pre-conditions:</b> None.
     * <br><b>postconditions:</b> None.
     * </p>
     *
	 * @param iProperty Definition of the property to be set.
	 * @param newValue Value to which the property is to be set.
 	 * @param setEncrypted if true, treat newvalue as encrypted 
	 */  
	public void iSet(IProperty iProperty, Object newValue, boolean setEncrypted) 
	{  

		final IClass iClass = iGetIClass();

		// Guard condition
		if (!iClass.containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iClass.getQualifiedName()});
		}

	    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iSet(iProperty, newValue, setEncrypted); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
					case(3): // attrValue
						// setEncrypted is ignored for this property; the value is stored as given,
						// after normalising null.
						this.setAttrValue((String)newValue);									
    					break;
    			default:
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    		}
        }

	}	// End of the iSet(IProperty, Object, boolean) method

		/**
	 * This method sets the property value for a property corresponding to the specified IProperty object
	 * The method accepts only those IProperty objects which belongs to this IObject's {@link com.valmeto.imf.icore.IClass IClass} or are part of one of the
	 * extended IClasses, else throws an IllegalArgumentException
	 *  Inverse associations are not propagated.
	 * <br><b>return type:</b> void.
     * <br><b>postconditions:</b> None.
	 * @param iProperty Definition of the property to be set.
 	 * @param newValue Value to which the property is to be set.
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) 
	{  

		final IClass iClass = iGetIClass();

		// Guard condition
		if (!iClass.containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iClass.getQualifiedName()});
		}

	    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        if (propertyId < 3) {
            super.iInverseSet(iProperty, newValue); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case(3): // attrValue
					// Bypasses the setter: there is no proxy check and no event, but null is
					// still mapped to "", so the field never ends up null.
					this.attrValue  = newValue != null ? (String)newValue: "";									
        			break;
    			default:
    				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iGetIClass()});
    		}
        }

	}	// End of the iInverseSet(IProperty, Object) method

	// -- End: Internal Interface Methods

	// -- Start: Utility Methods

	/**
	 * <p>
	 * Creates a string representation of this SDKConnectLargeStringAttributeImpl instance.
	 * </p>
	 * 
	 * @return The string.
	 */
	public String toString()
	{
		final StringBuilder builder = new StringBuilder();

		builder.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectLargeStringAttribute").append('[');
		builder.append(this.hashCode());
		builder.append(']');

		return builder.toString();
	}	// End of the toString() method

	/**
	 * Reference to PROPERTY_ID for initIProperties method
	 */
	private static int PROPERTY_ID;
	
    /**
     * This method initializes the fields for IProperties for this class
     */
    public static void initIProperties() {
		// Initialize the Identifier for this Id elements
		PROPERTY_ID = 3; // attrValue
   		// Initialize the individual property identifiers
		SDKConnectLargeStringAttribute.Properties.ATTR_VALUE =  (IProperty) CommonIPackage.I_INSTANCE.getSDKConnectLargeStringAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
    }

	// -- End: Utility Methods

}	// End of the SDKConnectLargeStringAttributeImpl class
