/*
 * Maps filter setting codes 0 to 3 to constants and back through getOrdinalValue and get, with
 * FILTER_MAX_DEFINE holding the highest code.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumeration TFilterDefines
 */
public enum TFilterDefines implements IEnumInternal {
	
	FILTER_NONE(0), FILTER_CONDITION(1), TRACING_LEVEL(2), FILTER_MAX_DEFINE(3);

	private static final long serialVersionUID = 6220644720223185238L;

	private int ordinalValue;

	private TFilterDefines(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	/**
	 * Compares the code with each constant in order, so 1 gives FILTER_CONDITION, and anything
	 * outside 0 to 3, such as 4, gives null.
	 */
	public static TFilterDefines get(int ordinalValue) {
		if (ordinalValue == FILTER_NONE.ordinalValue) {
			return FILTER_NONE;
		} else if (ordinalValue == FILTER_CONDITION.ordinalValue) {
			return FILTER_CONDITION;
		} else if (ordinalValue == TRACING_LEVEL.ordinalValue) {
			return TRACING_LEVEL;
		} else if (ordinalValue == FILTER_MAX_DEFINE.ordinalValue) {
			return FILTER_MAX_DEFINE;
		}
		return null;
	}

	@Override
	public String toString() {
		return this.name();
	}

}
