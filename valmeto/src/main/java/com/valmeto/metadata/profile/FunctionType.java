/*
 * Enumerates three function kinds, each with an explicit ordinal value from 0 to 2 returned by
 * getOrdinalValue.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum FunctionType implements IEnumInternal {
	DVC(0),
	DOMAIN_INF(1),
	CAN_KEY(2);

	private final int ordinalValue;

	private FunctionType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
