/*
 * Holds the two master sort order choices, auto and ascending, with ordinal values 0 and 1
 * matching the literals JoinerIPackageImpl registers. auto is the default literal.
 */
package com.valmeto.metadata.common.transformation.joiner;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum MasterSortOrderKind implements IEnumInternal {
	auto(0),
	ascending(1);

	private final int ordinalValue;

	private MasterSortOrderKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
