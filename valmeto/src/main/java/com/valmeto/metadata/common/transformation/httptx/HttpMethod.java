/*
 * Enumerates the HTTP methods of a transformation. Each constant's number matches the literal
 * value that the package registers for it.
 */
package com.valmeto.metadata.common.transformation.httptx;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum HttpMethod implements IEnumInternal {
	getMethod(0),
	postMethod(1),
	simplePostMethod(2);

	private final int ordinalValue;

	private HttpMethod(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
