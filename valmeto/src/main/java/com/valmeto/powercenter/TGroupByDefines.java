/*
 * Maps group-by setting codes 0 to 7 to named constants and back: getOrdinalValue reads the code
 * stored at construction, and get searches the constants for it. Here CACHE_DIR is 1 and
 * TRANSFORMATION_SCOPE is 6, while TJoinerDefines gives the same names 2 and 14.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumeration TGroupByDefines
 */
public enum TGroupByDefines implements IEnumInternal {
	
	GROUPBY_NONE(0), CACHE_DIR(1), TRACING_LEVEL(2), SORTED_INPUT(3), GROUPBY_DATA_CACHE_SIZE(4), GROUPBY_INDEX_CACHE_SIZE(5), TRANSFORMATION_SCOPE(6), GROUPBY_MAX_DEFINE(7);

	private static final long serialVersionUID = -7979160082944355015L;

	private int ordinalValue;

	private TGroupByDefines(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	/**
	 * Returns the constant whose code equals the argument, e.g. 4 gives GROUPBY_DATA_CACHE_SIZE,
	 * while codes below 0 or above 7 return null.
	 */
	public static TGroupByDefines get(int ordinalValue) {
		if (ordinalValue == GROUPBY_NONE.ordinalValue) {
			return GROUPBY_NONE;
		} else if (ordinalValue == CACHE_DIR.ordinalValue) {
			return CACHE_DIR;
		} else if (ordinalValue == TRACING_LEVEL.ordinalValue) {
			return TRACING_LEVEL;
		} else if (ordinalValue == SORTED_INPUT.ordinalValue) {
			return SORTED_INPUT;
		} else if (ordinalValue == GROUPBY_DATA_CACHE_SIZE.ordinalValue) {
			return GROUPBY_DATA_CACHE_SIZE;
		} else if (ordinalValue == GROUPBY_INDEX_CACHE_SIZE.ordinalValue) {
			return GROUPBY_INDEX_CACHE_SIZE;
		} else if (ordinalValue == TRANSFORMATION_SCOPE.ordinalValue) {
			return TRANSFORMATION_SCOPE;
		} else if (ordinalValue == GROUPBY_MAX_DEFINE.ordinalValue) {
			return GROUPBY_MAX_DEFINE;
		}
		return null;
	}

	@Override
	public String toString() {
		return this.name();
	}

}
