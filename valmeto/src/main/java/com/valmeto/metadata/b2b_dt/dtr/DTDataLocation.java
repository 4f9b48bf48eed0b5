/*
 * Chooses whether the service's data is held in a buffer or in a file; each constant carries a
 * fixed ordinal value.
 */
package com.valmeto.metadata.b2b_dt.dtr;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum DTDataLocation implements IEnumInternal {
	buffer(0),
	file(1);

	private final int ordinalValue;

	private DTDataLocation(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
