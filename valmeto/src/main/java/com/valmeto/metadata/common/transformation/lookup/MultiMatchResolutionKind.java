/*
 * Lists the ways a lookup can resolve more than one match; each constant carries a fixed integer,
 * equal to the value the package registers for that literal.
 */
package com.valmeto.metadata.common.transformation.lookup;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum MultiMatchResolutionKind implements IEnumInternal {
	returnAny(0),
	returnFirst(1),
	returnLast(2),
	returnAll(3),
	reportError(4);

	private final int ordinalValue;

	private MultiMatchResolutionKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
