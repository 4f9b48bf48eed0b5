/*
 * Kinds for FunctionGroup's record function list, numbered 0 to 4 explicitly; ROW_COUNT is 2 and
 * BUSINESS_RULE_VALIDATION 4, unlike 7 in FieldFunctionType.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum RecordFunctionType implements IEnumInternal {
	CANDIDATE_KEY_EVALUATION(0),
	FUNCTIONAL_DEPENDENCY_ANALYSIS(1),
	ROW_COUNT(2),
	ROW_UNIQUENESS(3),
	BUSINESS_RULE_VALIDATION(4);

	private final int ordinalValue;

	private RecordFunctionType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
