/*
 * Lists the two filter modes, each with an explicit ordinal value, 0 and 1, returned by
 * getOrdinalValue.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum FilterMode implements IEnumInternal {
	EXPRESSION(0),
	SQL(1);

	private final int ordinalValue;

	private FilterMode(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
