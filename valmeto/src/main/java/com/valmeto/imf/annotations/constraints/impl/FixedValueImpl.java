/*
 * Holds a single string property, Value, and exposes it both through a typed getter and setter and
 * through the reflective iGet, iSet and iInverseSet entry points, which look a property up by its
 * numeric id. Each reflective method first checks that the property is among those its IClass
 * reports from getAllProperties(true), then casts it to IPropertyInternal and switches on
 * getPropertyId. Id 0 is Value and any other id throws. The value starts as an empty string, and
 * setValue keeps it non-null.
 */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.FixedValue;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public class FixedValueImpl extends IObjectImpl implements FixedValue {
	/**
	 * Initial content of value; it is an instance field, not static, and matches the empty string
	 * that setValue puts in place of null.
	 */
	protected final String IMF_STRING_DEFAULT_VALUE = "";
	protected String value = IMF_STRING_DEFAULT_VALUE;

	public String getValue () {
		return this.value;
	}
	
	/**
	 * Sets the new value of 'Value' property; null is stored as an empty string.
	 * <p>
	 * @param value The new value of the Value attribute.
	 * @see FixedValue#getValue
	 */
	public void setValue(String value) {
		// Normalizing here means getValue returns an empty string rather than null after a set
		// through this method; for example, setValue(null) followed by getValue() gives "".
		if(value==null) 
			value = "";

		this.value = value;
	}
	public Object iGet(IProperty property) {
		Object result = null;

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		// The cast expects every property of the IClass to implement IPropertyInternal; any other
		// implementation fails here with ClassCastException.
		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		case(0): {
			result = this.getValue();
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}

		return result;
	}
	/**
	 * The encrypted flag is never read, so this overload returns exactly what iGet(IProperty)
	 * returns.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		Object result = null;

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		case(0): {
			result = this.getValue();
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}

		return result;
	}
	
	/**
	 * Value is a single string, not a collection, so once the membership check passes, every id
	 * throws the non-collection error and no boolean is ever returned.
	 */
	public boolean iHasItems(IProperty property) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		default:
			throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
	
	public void iSet(IProperty property, Object newValue) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		case(0): {
			// Goes through setValue, so a null newValue is stored as an empty string; a non-String
			// value fails the cast with ClassCastException before anything is stored.
			this.setValue((String)newValue);
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
	/**
	 * The encrypted flag is ignored; this behaves the same as iSet(IProperty, Object).
	 */
	public void iSet(IProperty property, Object newValue, boolean encrypted) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		case(0): {
			this.setValue((String)newValue);
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}

	public void iInverseSet(IProperty property, Object newValue) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		case(0): {
			// Writes the field directly and skips setValue, so here a null newValue stays null and
			// a later getValue returns null.
			this.value = (String)newValue;
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
}
