/*
 * Connection kinds for an SQL transformation, with explicit ordinal values 0 and 1 matching the
 * literal numbers registered in SqltxIPackageImpl.
 */
package com.valmeto.metadata.common.transformation.sqltx;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum ConnectionType implements IEnumInternal {
	staticConnection(0),
	dynamicConnection(1);

	private final int ordinalValue;

	private ConnectionType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
