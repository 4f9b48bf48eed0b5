/*
 * Row policies numbered 0 to 2. getOrdinalValue returns the stored number, which stays fixed even
 * if the constants are reordered.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum VerbosePolicy implements IEnumInternal {
	NO_ROW(0),
	ALL_ROWS(1),
	VALID_ROWS(2);

	private final int ordinalValue;

	private VerbosePolicy(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
