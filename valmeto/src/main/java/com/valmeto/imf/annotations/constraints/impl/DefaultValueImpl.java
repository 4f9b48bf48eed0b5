package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.DefaultValue;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

/**
 * The implementation of {@link DefaultValue}.
 */
public class DefaultValueImpl extends IObjectImpl implements DefaultValue{

	/**
	 * The empty string stands in for an absent value, so the field is never left null through the
	 * setters.
	 */
	protected final String IMF_STRING_DEFAULT_VALUE = "";
	protected String value = IMF_STRING_DEFAULT_VALUE;

	/**
	 * Accessor for the value of this constraint.
	 * @return the default value.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 * @param newValue the new value.
	 */
	public void setValue(String newValue) {
		// A null argument is replaced by the empty string, so after this call getValue returns a
		// non-null result.
		if (newValue == null) {
			newValue = IMF_STRING_DEFAULT_VALUE;
		}
		this.value = newValue;
	}
	/**
	 * {@inheritDoc}
	 */
	public Object iGet(IProperty iProperty) {
		if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// Property id 0 is the value property. Any other property of the class is rejected.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
		case 0: // value
			return getValue();
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),this.iGetIClass());
		}
	}

	/**
	 * A variant of {@link com.valmeto.imf.icore.IObject#iGet(IProperty)} that decrypts values of encrypted 
	 * properties and retrieves the decrypted value.
	 * 
	 *  @param iProperty
	 *  @param encrypted If this argument is true and property is an encrypted property, return the decrypted
	 *                   value. if argument is false, return whatever is there in the memory.						                   
	 *  @return the property value
	 */
	public Object iGet(IProperty iProperty, boolean encrypted) {
		if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// The encrypted flag makes no difference, and the stored value is returned as is.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
		case 0: // value
			return getValue();
		default:
			throw new IllegalArgumentException(
					ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(),this.iGetIClass());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean iHasItems(IProperty property) {
		if(!this.iGetIClass().getAllProperties(true).contains(property)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), this.iGetIClass().getQualifiedName());
		}
		// value is a single-valued property, so every member property fails as a non-collection.
		switch(((IPropertyInternal)property).getPropertyId()) {
		default:
			throw new IllegalArgumentException( 
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, property.getName(), this.iGetIClass());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void iSet(IProperty iProperty, Object newValue) {
		if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// Goes through setValue so that null becomes the empty string. A non-String value fails
		// the cast with ClassCastException.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
		case 0: // value
			setValue((String) newValue);
			return;
		default:
			throw new IllegalArgumentException( 
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
		}
	}

	/**
	 * A variant of {@link com.valmeto.imf.icore.IObject#iSet(IProperty, Object)} that encrypts the value in memory
	 * in addition to setting the value.
	 * 
	 * @param iProperty The property whose value needs to be set.
	 * @param newValue The value that needs to be set.
	 * @param encrypted If this argument is true,  property value will be encrypted in addition to setting the value.
	 *                   if argument is false, property value will not be encrypted in addition to setting the value.
	 */
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// The encrypted flag is ignored, and the value is stored unencrypted through setValue.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
		case 0: // value
			setValue((String) newValue);
			return;
		default:
			throw new IllegalArgumentException( 
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if(!this.iGetIClass().getAllProperties(true).contains(iProperty)) {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass().getQualifiedName());
		}
		// Unlike iSet, this writes the field directly, so a null value is stored as null and
		// getValue can then return null.
		switch(((IPropertyInternal)iProperty).getPropertyId()) {
		case 0: // value
			this.value = (String) newValue;
			return;
		default:
			throw new IllegalArgumentException( 
					ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), this.iGetIClass());
		}
	}

}
