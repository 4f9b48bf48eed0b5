package com.valmeto.imf.icore;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * An enumerated type that represents the redefinability of a property.
 * 
 *
 */
public enum IRedefinability implements IEnumInternal {

	/**
	 * Cannot be substituted (reset)
	 */
	FINAL_PROPERTY(0),

	/**
	 * Set must be redefined and reset
	 */
	ABSTRACT_PROPERTY(1),

	/**
	 * Able to be reset
	 */
	REDEFINABLE_PROPERTY(2),


	/**
	 * The terminator follows an empty line after the last constant; new constants go before it and
	 * also need a branch in get(int).
	 */
	;

	/**
	 * The default value for the <code>IRedefinability</code> type.
	 */
	public static final IRedefinability DEFAULT = IRedefinability.FINAL_PROPERTY;

	/**
	 * The native int value of this IRedefinability value's ordinal value.
	 */
	private int ordinalValue;

	/**
	 * Private constructor for each enum value.
	 */
	private IRedefinability(int val) {
		// Kept apart from Enum.ordinal() so the stored numbers do not depend on declaration order.
		ordinalValue = val;
	}

	/**
	 * Returns the integer representation of this enum string.
	 * @return ordinal value
	 */
	public int getOrdinalValue() {
		// The stable number used in storage or mapping; get(int) is the inverse.
		return ordinalValue;   
	}

	/**
	 * Obtain the IRedefinability equivalent of the given ordinal
	 * @param value The ordinal value representing the required IRedefinability
	 * @return The IRedefinability instance for the given ordinal value or
	 * <code>null</code> if the given value is not defined for this enumerated
	 * type
	 */
	public static IRedefinability get(int value) {
		// Explicit comparisons keep get(int) independent of declaration order; unknown values
		// return null rather than throwing.
		if (value == IRedefinability.FINAL_PROPERTY.ordinalValue) 
			return FINAL_PROPERTY; 
		if (value == IRedefinability.ABSTRACT_PROPERTY.ordinalValue) 
			return ABSTRACT_PROPERTY; 
		if (value == IRedefinability.REDEFINABLE_PROPERTY.ordinalValue) 
			return REDEFINABLE_PROPERTY; 
		return null;
	}

	@Override
	public String toString() {
		// Overridden so toString gives the constant name.
		return name();
	}
}
