package com.valmeto.imf.icore;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * An enumerated type that indicates a general direction and scope of references allowed
 * for this property.  Either INTERNAL, EXTERNAL, DEFERRED, NONE, or UNSET.
 * 
 *
 */
public enum IReferenceScope implements IEnumInternal {

	/**
	 * Default - Within the local partition + guaranteed to be within same package (relationship constrained)
	 */
	INTERNAL(0),

	/**
	 * Within the local partition + may exist in other services + within other system partitions + within public IPackage by default rule for explicit membership (e.g a publicResource query)
	 */
	EXTERNAL(1),

	/**
	 * Within the local or other partitions +  within the local or other system partitions + may exist in other packages + rules for membership follow those of this instance's IPackage
	 */
	DEFERRED(2),

	/**
	 * This pertains to an attribute that is not a relationship.  Essentially this attribute can only exist as contained content.
	 */
	NONE(3),
	
	/*
	 * This pertains to an attribute that has not been explicitly specified by the modeler.
	 */
	UNSET(4)

	;

	/**
	 * Enums are serialized by name, so this serialVersionUID has no effect on their serialized
	 * form.
	 */
	private static final long serialVersionUID = -1094351022517551563L;
	/**
	 * The native int value of this IReferenceScope value's ordinal value.
	 */
	private int ordinalValue;

	/**
	 * Private constructor for each enum value.
	 */
	private IReferenceScope(int val) {
		// Stored separately from ordinal() so the persisted number stays the same if the constants
		// are reordered.
		ordinalValue = val;
	}

	/**
	 * Returns the integer representation of this enum string.
	 * @return ordinal value
	 */
	public int getOrdinalValue() {
		// The stable persisted number; get(int) maps it back.
		return ordinalValue;   
	}

	/**
	 * Obtain the IReferenceScope equivalent of the given ordinal
	 * @param value The ordinal value representing the required IReferenceScope
	 * @return The IReferenceScope instance for the given ordinal value or
	 * <code>null</code> if the given value is not defined for this enumerated
	 * type
	 */
	public static IReferenceScope get(int value) {
		// Covers 0 through 4; any other value returns null, so callers must handle null.
		if (value == IReferenceScope.INTERNAL.ordinalValue) 
			return INTERNAL; 
		if (value == IReferenceScope.EXTERNAL.ordinalValue) 
			return EXTERNAL; 
		if (value == IReferenceScope.DEFERRED.ordinalValue) 
			return DEFERRED;
		if (value == IReferenceScope.NONE.ordinalValue)
			return NONE;
		if (value == IReferenceScope.UNSET.ordinalValue)
			return UNSET;
		return null;
	}

	@Override
	public String toString() {
		// Returns the constant name.
		return name();
	}
}
