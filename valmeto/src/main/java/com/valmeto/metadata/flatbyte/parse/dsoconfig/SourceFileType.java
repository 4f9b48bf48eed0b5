/*
 * Lists the source file kinds. Each ordinal value equals the literal value registered for
 * SourceFileType in the package, where direct is the default.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum SourceFileType implements IEnumInternal {
	direct(0),
	indirect(1),
	directory(2);

	private final int ordinalValue;

	private SourceFileType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
