/*
 * Maps the integer port-type flag values of a field to enum constants and back: getOrdinalValue
 * gives a constant's value, the static get returns the constant whose value equals the argument
 * exactly, and toString gives the constant name.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumeration PMPortType: the port type flags of a field (PM_FIELD enum).
 */
public enum PMPortType implements IEnumInternal {
	
	/**
	 * Each constant carries its flag value; PM_FIELD_BOTH and PM_FIELD_RETURN are combinations of
	 * other flags.
	 */
	PM_FIELD_NONE(0), 
	PM_FIELD_INPUT(1), 
	PM_FIELD_OUTPUT(2), 
	/**
	 * 3 is PM_FIELD_INPUT | PM_FIELD_OUTPUT, that is 1 | 2, and the 6 below is PM_FIELD_OUTPUT |
	 * PM_FIELD_RETURN_ONLY, that is 2 | 4. Every other nonzero value here is a single bit.
	 */
	PM_FIELD_BOTH(3), 
	PM_FIELD_RETURN_ONLY(4), 
	PM_FIELD_RETURN(6), 
	PM_FIELD_LOOKUP(8), 
	PM_PARAM_OUTPUT(16), 
	PM_WIDGET_LOCAL_VAR(32), 
	PM_FIELD_JOIN_SIZE(64), 
	PM_FIELD_GK(128), 
	PM_FIELD_GCID(256), 
	PM_FIELD_MQMSGID(512), 
	PM_FIELD_MQMSGDATA(1024), 
	PM_FIELD_GENERATED(2048);

	private static final long serialVersionUID = 5216498367380215092L;

	/**
	 * Holds the flag bits, so a flag can be tested with &: PM_FIELD_BOTH.getOrdinalValue() &
	 * PM_FIELD_INPUT.getOrdinalValue() is 3 & 1 = 1, which is nonzero, so BOTH includes INPUT.
	 */
	private int ordinalValue;

	private PMPortType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	/**
	 * Only the listed values map to a constant; any other value, such as an unlisted combination of
	 * flags, returns null.
	 */
	public static PMPortType get(int ordinalValue) {
		// All listed values differ, so the order of the tests does not change the result. For
		// example get(5), which is 1 | 4, matches no branch and returns null.
		if (ordinalValue == PM_FIELD_NONE.ordinalValue) {
			return PM_FIELD_NONE;
		} else if (ordinalValue == PM_FIELD_INPUT.ordinalValue) {
			return PM_FIELD_INPUT;
		} else if (ordinalValue == PM_FIELD_OUTPUT.ordinalValue) {
			return PM_FIELD_OUTPUT;
		} else if (ordinalValue == PM_FIELD_BOTH.ordinalValue) {
			return PM_FIELD_BOTH;
		} else if (ordinalValue == PM_FIELD_RETURN_ONLY.ordinalValue) {
			return PM_FIELD_RETURN_ONLY;
		} else if (ordinalValue == PM_FIELD_RETURN.ordinalValue) {
			return PM_FIELD_RETURN;
		} else if (ordinalValue == PM_FIELD_LOOKUP.ordinalValue) {
			return PM_FIELD_LOOKUP;
		} else if (ordinalValue == PM_PARAM_OUTPUT.ordinalValue) {
			return PM_PARAM_OUTPUT;
		} else if (ordinalValue == PM_WIDGET_LOCAL_VAR.ordinalValue) {
			return PM_WIDGET_LOCAL_VAR;
		} else if (ordinalValue == PM_FIELD_JOIN_SIZE.ordinalValue) {
			return PM_FIELD_JOIN_SIZE;
		} else if (ordinalValue == PM_FIELD_GK.ordinalValue) {
			return PM_FIELD_GK;
		} else if (ordinalValue == PM_FIELD_GCID.ordinalValue) {
			return PM_FIELD_GCID;
		} else if (ordinalValue == PM_FIELD_MQMSGID.ordinalValue) {
			return PM_FIELD_MQMSGID;
		} else if (ordinalValue == PM_FIELD_MQMSGDATA.ordinalValue) {
			return PM_FIELD_MQMSGDATA;
		} else if (ordinalValue == PM_FIELD_GENERATED.ordinalValue) {
			return PM_FIELD_GENERATED;
		}
		return null;
	}

	@Override
	public String toString() {
		// Prints the constant name, such as PM_FIELD_BOTH, not its value 3.
		return this.name();
	}

}
