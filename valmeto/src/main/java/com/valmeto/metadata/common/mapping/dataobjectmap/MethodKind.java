/*
 * Enumerates the two method kinds; each constant carries a fixed integer value, 0 for read and 1
 * for dataDrivenWrite.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum MethodKind implements IEnumInternal {
	read(0),
	dataDrivenWrite(1);

	private final int ordinalValue;

	private MethodKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
