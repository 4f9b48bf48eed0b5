package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.Length;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

/**
 * Length constraint with three properties: length type (id 0), max (id 1) and min (id 2),
 * reachable through typed accessors and reflective calls.
 */
public class LengthImpl extends IObjectImpl implements Length {
	protected static final LengthType LENGTHTYPE_IDEFAULT = LengthType.OTHER;
	protected LengthType lengthType = LENGTHTYPE_IDEFAULT;
	/**
	 * Default bounds are 0 to 4000. No setter checks that min stays at or below max, or that
	 * either is non-negative.
	 */
	protected int max = 4000;
	protected int min = 0;

	public LengthType getLengthType () {
		return this.lengthType;
	}
	
	/**
	 * Sets the new value of 'LengthType' property.
	 * <p>
	 * @param lengthType The new value of the LengthType attribute.
	 * @see Length#getLengthType
	 */
	public void setLengthType(LengthType lengthType) {
		this.lengthType = lengthType;
	}
	
	/**
	 * Gets the value of 'Max' property.
	 * <p>
	 * @return The value of the Max attribute.
	 */
	public int getMax() {
		return this.max;
	}
	
	/**
	 * Sets the new value of 'Max' property.
	 * <p>
	 * @param max The new value of the Max attribute.
	 * @see Length#getMax
	 */
	public void setMax(final int max) {
		this.max = max;
	}
	
	/**
	 * Gets the value of 'Min' property.
	 * <p>
	 * @return The value of the Min attribute.
	 */
	public int getMin() {
		return this.min;
	}
	
	/**
	 * Sets the new value of 'Min' property.
	 * <p>
	 * @param min The new value of the Min attribute.
	 * @see Length#getMin
	 */
	public void setMin(final int min) {
		this.min = min;
	}
	public Object iGet(IProperty property) {
		Object result = null;

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		case(0): {
			result = this.getLengthType();
			break;
		}
		case(1): {
			// The int is autoboxed, so callers get an Integer, never null.
			result = this.getMax();
			break;
		}
		case(2): {
			result = this.getMin();
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}

		return result;
	}
	/**
	 * The encrypted flag is not read; this returns the same result as iGet(property).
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
			result = this.getLengthType();
			break;
		}
		case(1): {
			result = this.getMax();
			break;
		}
		case(2): {
			result = this.getMin();
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}

		return result;
	}
	
	/**
	 * None of the three properties is a collection, so every id that passes the class check ends
	 * in an exception.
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
			// lengthType accepts null here, because it has no mandatory check like max and min.
			this.setLengthType((LengthType)newValue);
			break;
		}
		case(1): {
			// max is a primitive int, so null is rejected with a clear message before unboxing
			// would throw a NullPointerException.
			if(newValue == null)
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { property.getName(), iGetIClass() });
			// A value that is not an Integer, such as a Long, fails the cast with
			// ClassCastException.
			this.setMax((Integer)newValue);
			break;
		}
		case(2): {
			if(newValue == null)
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { property.getName(), iGetIClass() });
			this.setMin((Integer)newValue);
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
	/**
	 * Same checks and effects as iSet(property, newValue); the encrypted flag is not read.
	 */
	public void iSet(IProperty property, Object newValue, boolean encrypted) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		case(0): {
			this.setLengthType((LengthType)newValue);
			break;
		}
		case(1): {
			if(newValue == null)
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { property.getName(), iGetIClass() });
			this.setMax((Integer)newValue);
			break;
		}
		case(2): {
			if(newValue == null)
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] { property.getName(), iGetIClass() });
			this.setMin((Integer)newValue);
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}

	/**
	 * Assigns fields directly with no null check, so a null for max or min throws
	 * NullPointerException on unboxing instead of the mandatory-property error.
	 */
	public void iInverseSet(IProperty property, Object newValue) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		case(0): {
			this.lengthType = (LengthType)newValue;
			break;
		}
		case(1): {
			this.max = (Integer)newValue;
			break;
		}
		case(2): {
			this.min = (Integer)newValue;
			break;
		}
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
}
