/*
 * Lists how the reader receives its input. Each ordinal value equals the literal value registered
 * for InputType in the package, where file is the default.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum InputType implements IEnumInternal {
	file(0),
	command(1),
	console(2);

	private final int ordinalValue;

	private InputType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
