/*
 * Lists the kinds of relational record, each with a fixed ordinal value from 0 to 3 that
 * getOrdinalValue returns, kept apart from Enum.ordinal().
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum TableTypeEnum implements IEnumInternal {
	TABLE(0),
	VIEW(1),
	SYNONYM(2),
	QUERY(3);

	private final int ordinalValue;

	private TableTypeEnum(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
