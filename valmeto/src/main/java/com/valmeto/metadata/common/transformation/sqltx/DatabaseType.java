/*
 * Database kinds an SQL transformation can target; getOrdinalValue returns 0 to 3 in declaration
 * order, matching the registered literal numbers.
 */
package com.valmeto.metadata.common.transformation.sqltx;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum DatabaseType implements IEnumInternal {
	Oracle(0),
	DB2(1),
	MSSQLServer(2),
	ODBC(3);

	private final int ordinalValue;

	private DatabaseType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
