package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectIntAttribute;

/**
 * This is a custom integer attribute of a connection
 * 
 */
public  class SDKConnectIntAttributeImpl extends SDKConnectBaseAttributeImpl implements SDKConnectIntAttribute
{
	// -- Start: Constants

	/**
	 * The serial version UID for serialization and cache.
	 */
	private static final long serialVersionUID = -8932956494669711783L;

	// -- End: Constants

	// -- Start: Properties

	/**
	 *
	 * The storage for the property with the init function below.
	 */
	protected int attrValue = 0;

	// -- End: Properties

	// -- Start: Constructors

	/**
     * Default constructor used by runtime.
     */
    public SDKConnectIntAttributeImpl()
    {
        // The base constructor must already have set iObjInfo, since the IClass assigned below is
        // stored through it.
        assert iObjInfo != null;
        // Binds this instance to its metadata class, so containsIProperty and property ids in the
        // i-methods refer to the integer attribute class.
        iSetIClass(CommonIPackage.I_INSTANCE.getSDKConnectIntAttributeIClass());
    }

	// -- End: Constructors

	// -- Start: Methods

	// -- Start: Property Methods

	/**
	 * <p>
	 * Returns the Integer value of the connection attribute.
	 * </p>
	 * 
     * @return An integer
	 */
	public int getAttrValue()
	{
	    // A proxy is resolved lazily on first access; isResolvingProxy keeps the callback from
	    // re-entering this getter while it loads the real state.
	    if ((iIsProxy()) && !isResolvingProxy()) {
	        if (!resolveProxyUsingCallback()) {
	            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
	        }
	    }

		// Default is 0 until set or resolved, so 0 cannot be told apart from an unset value here.
		return this.attrValue;
	}	// End of the getAttrValue() method

	/**
	 * <p>
	 * Sets integer value for the connection attribute.
	 * </p>
	 *
	 * @param attrValue	 - An integer
	 */
	public void setAttrValue(final int attrValue)
	{
	    // Checked before the equality test, so an unresolved proxy is resolved before it is compared
	    // and setting its default 0 is not silently ignored.
	    if ((iIsProxy()) && !isResolvingProxy()) {
            if (!resolveProxyUsingCallback()) {
                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
            }
        }
	    // Equal values return after proxy resolution and before any change event, so rewriting
	    // the current value fires no listener.
	    if (this.attrValue == attrValue) { return; }

		// The old value is captured before assignment so the listener receives the real before and
		// after pair.
		int oldVal = this.attrValue;
		this.attrValue = attrValue;
		// Change events are sent only while the runtime listener is active; otherwise the change
		// goes unrecorded.
		if (IMFRuntime.getInstance().isListenerActive()) {
		    IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SDKConnectIntAttribute.Properties.ATTR_VALUE, oldVal, attrValue);
		}

	}	// End of the setAttrValue(int)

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
		// The membership check comes first, so a property from an unrelated class fails with its
		// name and this class's qualified name before any id is read.
		final IClass iClass = iGetIClass();

		// Guard condition
		if (!iClass.containsIProperty(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[]{iProperty.getName(), iClass.getQualifiedName()});
		}

		// Return the property by Identifier
	    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
        // Ids 0 to 2 belong to the inherited base attribute properties; only id 3 is declared
        // here.
        if (propertyId < 3) {
            return super.iGet(iProperty); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
				case (3): // attrValue
						// The int is boxed so callers of the generic accessor get an Integer, and
						// proxy resolution still happens through the getter.
						return (Object) Integer.valueOf(this.getAttrValue()); 
    			default:
    				// Reached only for ids above 3 that the class still claims to contain, for
    				// example properties added by a subclass that does not override this method.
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
        // Same split as the single-argument form; the encryption flag is only passed on to the
        // base properties, and the integer value is never encrypted.
        if (propertyId < 3) {
            return super.iGet(iProperty, getEncrypted); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
			case (3): // attrValue
					return (Object) Integer.valueOf(this.getAttrValue()); 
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
	    
	    // Membership is checked before proxy resolution, so an invalid property fails without
	    // loading the proxy.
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
        // Only inherited properties can be collections; id 3 is a scalar, so asking about it
        // throws rather than returning false.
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
        // Ids below 3 are set by the base class, which handles its own validation and events.
        if (propertyId < 3) {
            super.iSet(iProperty, newValue); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
					case(3): // attrValue
						// Null is rejected because it cannot be unboxed into an int field; any
						// other non-Integer type fails the cast below with ClassCastException.
						if(newValue == null) {
							throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
						}
						// Goes through the setter, so proxy resolution, the no-op check and change
						// event all apply.
						this.setAttrValue(((Integer)newValue).intValue());									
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
        // Same handling as the two-argument iSet; setEncrypted only affects the base properties.
        if (propertyId < 3) {
            super.iSet(iProperty, newValue, setEncrypted); 
        } else {
    		switch(((IPropertyInternal)iProperty).getPropertyId()) {
					case(3): // attrValue
						if(newValue == null) {
							throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[]{iProperty.getName(), iGetIClass()});
						}
						this.setAttrValue(((Integer)newValue).intValue());									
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
					// Writes the field directly, with no proxy check, equality check or listener
					// event, as the inverse path requires; a null newValue throws
					// NullPointerException on unboxing.
					this.attrValue  = ((Integer)newValue).intValue();									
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
	 * Creates a string representation of this SDKConnectIntAttributeImpl instance.
	 * </p>
	 * 
	 * @return The string.
	 */
	public String toString()
	{
		final StringBuilder builder = new StringBuilder();

		builder.append("com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectIntAttribute").append('[');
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
		SDKConnectIntAttribute.Properties.ATTR_VALUE =  (IProperty) CommonIPackage.I_INSTANCE.getSDKConnectIntAttributeIClass().getAllProperties(true).get(PROPERTY_ID);
    }

	// -- End: Utility Methods

}	// End of the SDKConnectIntAttributeImpl class
