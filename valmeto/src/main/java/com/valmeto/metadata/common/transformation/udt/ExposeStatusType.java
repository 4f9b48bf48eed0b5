/*
 * Enumerates how much status is exposed, none, a status code, or a code with message, each with an
 * explicit ordinal equal to its position.
 */
package com.valmeto.metadata.common.transformation.udt;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum ExposeStatusType implements IEnumInternal {
	none(0),
	statusCode(1),
	statusCodeAndMessage(2);

	private final int ordinalValue;

	private ExposeStatusType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
