/*
 * Kinds for FunctionGroup's multi-record function list, numbered 0 and 1 explicitly;
 * getOrdinalValue returns that number, not ordinal().
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum MultiRecordFunctionType implements IEnumInternal {
	INTERSOURCE_STRUCTURE_ANALYSIS(0),
	REFERENCIAL_INTEGRITY_ANALYSIS(1);

	private final int ordinalValue;

	private MultiRecordFunctionType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
