/*
 * Each constant's stored ordinal value equals its Java ordinal and the literal value the package
 * registers for it, for example reportError is 2 in all three.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum MultiOutputResolutionKind implements IEnumInternal {
	returnFirst(0),
	returnAll(1),
	reportError(2);

	private final int ordinalValue;

	private MultiOutputResolutionKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
