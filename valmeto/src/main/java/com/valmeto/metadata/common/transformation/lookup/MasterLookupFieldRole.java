/*
 * Lists the roles a lookup field can take; each constant carries a fixed integer that
 * getOrdinalValue returns.
 */
package com.valmeto.metadata.common.transformation.lookup;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum MasterLookupFieldRole implements IEnumInternal {
	none(0),
	condition(1),
	returnValue(2);

	private final int ordinalValue;

	private MasterLookupFieldRole(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
