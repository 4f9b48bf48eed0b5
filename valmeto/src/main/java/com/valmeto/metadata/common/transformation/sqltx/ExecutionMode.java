/*
 * Two execution modes for an SQL transformation, query and script, with ordinal values 0 and 1
 * matching the registered literals.
 */
package com.valmeto.metadata.common.transformation.sqltx;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum ExecutionMode implements IEnumInternal {
	queryMode(0),
	scriptMode(1);

	private final int ordinalValue;

	private ExecutionMode(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
