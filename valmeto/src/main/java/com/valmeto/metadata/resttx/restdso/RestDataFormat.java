/*
 * Lists the XML and JSON data formats, each with a fixed integer that matches its literal value in
 * the package metadata.
 */
package com.valmeto.metadata.resttx.restdso;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum RestDataFormat implements IEnumInternal {
	XML(0),
	JSON(1);

	private final int ordinalValue;

	private RestDataFormat(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
