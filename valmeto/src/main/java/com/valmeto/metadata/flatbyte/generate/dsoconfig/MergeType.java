/*
 * Enumerates the four merge strategies, each keeping an explicit ordinal that matches its
 * registered enumeration literal.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum MergeType implements IEnumInternal {
	noMerge(0),
	sequential(1),
	concurrent(2),
	fileList(3);

	private final int ordinalValue;

	private MergeType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
