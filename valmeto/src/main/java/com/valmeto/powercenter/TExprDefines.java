/*
 * Maps expression setting codes 0 to 2 to constants and back through getOrdinalValue and get. get
 * returns null for any other code, and TRACING_LEVEL is code 1 here, not the 5 used by
 * TDSQDefines.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumeration TExprDefines
 */
public enum TExprDefines implements IEnumInternal {
	
	EXPR_NONE(0), TRACING_LEVEL(1), EXPR_MAX_DEFINE(2);

	private static final long serialVersionUID = 5254676309929275294L;

	private int ordinalValue;

	private TExprDefines(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	public static TExprDefines get(int ordinalValue) {
		if (ordinalValue == EXPR_NONE.ordinalValue) {
			return EXPR_NONE;
		} else if (ordinalValue == TRACING_LEVEL.ordinalValue) {
			return TRACING_LEVEL;
		} else if (ordinalValue == EXPR_MAX_DEFINE.ordinalValue) {
			return EXPR_MAX_DEFINE;
		}
		return null;
	}

	@Override
	public String toString() {
		return this.name();
	}

}
