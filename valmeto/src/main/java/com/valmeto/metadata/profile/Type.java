/*
 * Key types, each carrying an explicit number that getOrdinalValue returns instead of relying on
 * ordinal().
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum Type implements IEnumInternal {
	PRIMARY(0),
	UNIQUE(1);

	private final int ordinalValue;

	private Type(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
