/*
 * Maps joiner setting codes 0 to 16 to named constants and back. getOrdinalValue returns the code
 * each constant received in its declaration, and get searches for a constant by code. Codes run in
 * declaration order without gaps, so JOINER_MAX_DEFINE at 16 is one above JOINER_SORTED_INPUT at
 * 15. Names shared with other define enumerations carry different codes here, such as
 * TRACING_LEVEL 9 and CACHE_DIR 2.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumeration TJoinerDefines
 */
public enum TJoinerDefines implements IEnumInternal {
	
	JOINER_NONE(0), CASE_SENSITIVE_STRING_COMPARISON(1), CACHE_DIR(2), JOIN_CONDITION(3), JOIN_TYPE(4), HIGH_OR_LOW(5), DETAIL_HIGH_OR_LOW(6), VALIDATE_MASTER_SORT(7), VALIDATE_DETAIL_SORT(8), TRACING_LEVEL(9), JOINER_DATA_CACHE_SIZE(10), JOINER_INDEX_CACHE_SIZE(11), JOINER_ALGORITHM(12), JOINER_INPUT_ORDER(13), TRANSFORMATION_SCOPE(14), JOINER_SORTED_INPUT(15), JOINER_MAX_DEFINE(16);

	private static final long serialVersionUID = -7211863229314064070L;

	private int ordinalValue;

	private TJoinerDefines(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	/**
	 * Tests the code against all seventeen constants one after another and returns the first equal
	 * one, e.g. 12 gives JOINER_ALGORITHM. A code like 17 or -1 matches none and returns null. A
	 * new constant also needs a branch here, or get never returns it.
	 */
	public static TJoinerDefines get(int ordinalValue) {
		if (ordinalValue == JOINER_NONE.ordinalValue) {
			return JOINER_NONE;
		} else if (ordinalValue == CASE_SENSITIVE_STRING_COMPARISON.ordinalValue) {
			return CASE_SENSITIVE_STRING_COMPARISON;
		} else if (ordinalValue == CACHE_DIR.ordinalValue) {
			return CACHE_DIR;
		} else if (ordinalValue == JOIN_CONDITION.ordinalValue) {
			return JOIN_CONDITION;
		} else if (ordinalValue == JOIN_TYPE.ordinalValue) {
			return JOIN_TYPE;
		} else if (ordinalValue == HIGH_OR_LOW.ordinalValue) {
			return HIGH_OR_LOW;
		} else if (ordinalValue == DETAIL_HIGH_OR_LOW.ordinalValue) {
			return DETAIL_HIGH_OR_LOW;
		} else if (ordinalValue == VALIDATE_MASTER_SORT.ordinalValue) {
			return VALIDATE_MASTER_SORT;
		} else if (ordinalValue == VALIDATE_DETAIL_SORT.ordinalValue) {
			return VALIDATE_DETAIL_SORT;
		} else if (ordinalValue == TRACING_LEVEL.ordinalValue) {
			return TRACING_LEVEL;
		} else if (ordinalValue == JOINER_DATA_CACHE_SIZE.ordinalValue) {
			return JOINER_DATA_CACHE_SIZE;
		} else if (ordinalValue == JOINER_INDEX_CACHE_SIZE.ordinalValue) {
			return JOINER_INDEX_CACHE_SIZE;
		} else if (ordinalValue == JOINER_ALGORITHM.ordinalValue) {
			return JOINER_ALGORITHM;
		} else if (ordinalValue == JOINER_INPUT_ORDER.ordinalValue) {
			return JOINER_INPUT_ORDER;
		} else if (ordinalValue == TRANSFORMATION_SCOPE.ordinalValue) {
			return TRANSFORMATION_SCOPE;
		} else if (ordinalValue == JOINER_SORTED_INPUT.ordinalValue) {
			return JOINER_SORTED_INPUT;
		} else if (ordinalValue == JOINER_MAX_DEFINE.ordinalValue) {
			return JOINER_MAX_DEFINE;
		}
		return null;
	}

	@Override
	public String toString() {
		return this.name();
	}

}
