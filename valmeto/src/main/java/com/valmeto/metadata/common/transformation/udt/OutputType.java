/*
 * Enumerates the two output forms, buffer and file, with explicit ordinal values 0 and 1 matching
 * declaration order.
 */
package com.valmeto.metadata.common.transformation.udt;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum OutputType implements IEnumInternal {
	buffer(0),
	file(1);

	private final int ordinalValue;

	private OutputType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
