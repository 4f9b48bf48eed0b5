/*
 * Enumerates the three header modes, each carrying the fixed ordinal that its metadata literal
 * registers.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum HeaderModeKind implements IEnumInternal {
	noHeader(0),
	outputFieldNames(1),
	headerCommand(2);

	private final int ordinalValue;

	private HeaderModeKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
