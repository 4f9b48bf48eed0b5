/*
 * Lists ODBC provider choices. Each constant's name and ordinal value match a literal registered
 * in ConnectinfoIPackageImpl, and the factory parses values by constant name.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum ProviderTypeEnum implements IEnumInternal {
	Other(0),
	SQL_Server(1),
	Sybase(2),
	Teradata(3),
	Informix(4),
	DB2(5),
	Oracle(6);

	private final int ordinalValue;

	private ProviderTypeEnum(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
