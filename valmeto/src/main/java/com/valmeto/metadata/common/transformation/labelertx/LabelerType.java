/*
 * Two labeling modes, each storing a fixed ordinal value explicitly and returning it through
 * IEnumInternal.getOrdinalValue.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum LabelerType implements IEnumInternal {
	character(0),
	token(1);

	private final int ordinalValue;

	private LabelerType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
