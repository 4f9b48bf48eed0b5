/*
 * Six write-access levels for an entity. Each stores an explicit value from 0 to 5, so reordering
 * the constants would change ordinal() but not getOrdinalValue.
 */
package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum EntityWriteAccessKind implements IEnumInternal {
	readOnly(0),
	updateOnly(1),
	insertOnly(2),
	insertDelete(3),
	insertUpdate(4),
	fullWrite(5);

	private final int ordinalValue;

	private EntityWriteAccessKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
