/*
 * Lists the two output targets, file and command, each with an explicit ordinal exposed by
 * getOrdinalValue.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum OutputType implements IEnumInternal {
	file(0),
	command(1);

	private final int ordinalValue;

	private OutputType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
