/*
 * Lists the two set-operation execution modes, whose ordinal values 0 and 1 match the literal
 * values the package registers.
 */
package com.valmeto.metadata.common.transformation.setops;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum ExecutionMode implements IEnumInternal {
	unionMode(0),
	dedupMode(1);

	private final int ordinalValue;

	private ExecutionMode(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
