/*
 * Lists the four HTTP methods a REST operation can use, each with an integer that matches its
 * registered literal value.
 */
package com.valmeto.metadata.resttx.restdso;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum RestMethod implements IEnumInternal {
	HTTP_GET(0),
	HTTP_POST(1),
	HTTP_PUT(2),
	HTTP_DELETE(3);

	private final int ordinalValue;

	private RestMethod(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
