/*
 * Three write-access levels for an attribute. Each carries an explicit value from 0 to 2, returned
 * by getOrdinalValue, which here equals its declaration position.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum EntityAttributeWriteAccessKind implements IEnumInternal {
	readOnly(0),
	insertOnly(1),
	insertUpdate(2);

	private final int ordinalValue;

	private EntityAttributeWriteAccessKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
