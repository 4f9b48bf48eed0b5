/*
 * Kinds for FunctionGroup's field function list, numbered 0 to 7 explicitly for getOrdinalValue.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum FieldFunctionType implements IEnumInternal {
	AGGREGATE_ALL(0),
	AGGREGATE_MIN(1),
	AGGREGATE_MAX(2),
	AGGREGATE_AVG(3),
	DISTINCT_VALUE_COUNT(4),
	DOMAIN_INFERENCE(5),
	SEMANTIC_INFERENCE(6),
	BUSINESS_RULE_VALIDATION(7);

	/**
	 * BUSINESS_RULE_VALIDATION is 7 here but 4 in RecordFunctionType.
	 */
	private final int ordinalValue;

	private FieldFunctionType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
