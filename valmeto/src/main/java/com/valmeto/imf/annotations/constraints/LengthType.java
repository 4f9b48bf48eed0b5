package com.valmeto.imf.annotations.constraints;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 *  Determines type of the Length Constraint.
 * Below are the different types of constraints that exist.
 * <ul>
 * <li>OBJECT_NAME - 0-128</li>
 * <li>EXPRESSION - 0-4000</li>
 * <li>GENERAL_USER_INPUT - 0-4000</li>
 * <li>GENERAL_GENERATED_STRING - 0-4000</li>
 * <li>DESCRIPTION - 0-4000</li>
 * <li>GENERAL_URI - 0-255</li>
 * <li>DIRECTORY - 0-2000</li>
 * <li>FILE_FULL_PATH - 0-3000</li>
 * <li>SQL_QUERY - 0-32767</li>
 * <li>DATE_FORMAT - 0-128</li>
 * <li>REG_EXPRESSION - 0-512</li>
 * <li>UNBOUNDED - 0 to unbounded (maximum -1)</li>
 * <li>OTHER - 0-4000</li>
 * </ul>
 */
public enum LengthType implements IEnumInternal
{
	/** A valid value for the property in this constraint */
	OBJECT_NAME(0, 0,128),
	/** A valid value for the property in this constraint */
	EXPRESSION(1, 0,4000),
	/** A valid value for the property in this constraint */
	GENERAL_USER_INPUT(2, 0,4000),
	/** A valid value for the property in this constraint */
	GENERAL_GENERATED_STRING(3, 0,4000),
	/** A valid value for the property in this constraint */
	DESCRIPTION(4, 0,4000),
	/** A valid value for the property in this constraint */
	GENERAL_URI(5, 0,255),
	/** A valid value for the property in this constraint */
	DIRECTORY(6, 0,2000),
	/** A valid value for the property in this constraint */
	FILE_FULL_PATH(7, 0,3000),
	/** A valid value for the property in this constraint */
	SQL_QUERY(8, 0,32767),
	/** A valid value for the property in this constraint */
	DATE_FORMAT(9, 0,128),
	/** A valid value for the property in this constraint */
	REG_EXPRESSION(10, 0,512),
	/** A valid value for the property in this constraint */
	UNBOUNDED(11, 0,-1),
	/** A valid value for the property in this constraint */
	OTHER(12, 0,4000);
	
	/**
	 * Enum constants are serialized by name, so this field does not change how instances are
	 * serialized.
	 */
	private static final long serialVersionUID = 7546912487510673681L;
	
	/**
	 * This number is separate from the Java ordinal() and is what get(int) matches against. The
	 * declared values run from 0 to 12 in declaration order.
	 */
	private int ordinalValue;
	private int min;
	private int max;
	
	/**
	 * The bounds are fixed per constant. For example, SQL_QUERY allows 0 to 32767, and UNBOUNDED
	 * uses -1 as its maximum to mean no upper limit.
	 */
	private LengthType(int ordinalValue,int min,int max) {
		this.ordinalValue=ordinalValue;
		this.min=min;
		this.max=max;
	}
	
	@Override
	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	/**
	 * Gets the minimum value for this enumerator
	 * @return the minimum value
	 */
	public int getMinLength(){
		return min;
	}
	
	/**
	 * Gets the maximum value for this enumerator
	 * @return the maximum value
	 */
	public int getMaxLength(){
		// A result of -1 means unbounded (see UNBOUNDED), so callers comparing lengths must check
		// for it before using it as a limit.
		return max;
	}

	/**
	 * Maps a stored ordinal value back to its constant by testing each one in turn. Any value
	 * outside 0 to 12, including negatives, returns null rather than throwing.
	 */
	public static LengthType get(int value) {
		if(value == OBJECT_NAME.ordinalValue) {
			return OBJECT_NAME;
		}
		else if(value == EXPRESSION.ordinalValue) {
			return EXPRESSION;
		}
		else if(value == GENERAL_USER_INPUT.ordinalValue) {
			return GENERAL_USER_INPUT;
		}
		else if(value == GENERAL_GENERATED_STRING.ordinalValue) {
			return GENERAL_GENERATED_STRING;
		}
		else if(value == DESCRIPTION.ordinalValue) {
			return DESCRIPTION;
		}
		else if(value == GENERAL_URI.ordinalValue) {
			return GENERAL_URI;
		}
		else if(value == DIRECTORY.ordinalValue) {
			return DIRECTORY;
		}
		else if(value == FILE_FULL_PATH.ordinalValue) {
			return FILE_FULL_PATH;
		}
		else if(value == SQL_QUERY.ordinalValue) {
			return SQL_QUERY;
		}
		else if(value == DATE_FORMAT.ordinalValue) {
			return DATE_FORMAT;
		}
		else if(value == REG_EXPRESSION.ordinalValue) {
			return REG_EXPRESSION;
		}
		else if(value == UNBOUNDED.ordinalValue) {
			return UNBOUNDED;
		}
		else if(value == OTHER.ordinalValue) {
			return OTHER;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Returns the constant name, which matches what datatypeToString writes and what
	 * datatypeFromString reads back through valueOf.
	 */
	@Override
	public String toString() {
		return name();
	}
}
