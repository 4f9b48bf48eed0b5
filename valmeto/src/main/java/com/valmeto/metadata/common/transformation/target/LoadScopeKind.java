/*
 * Enumerates the three load scopes, all, row and transaction, each carrying an explicit ordinal
 * value equal to its declaration position.
 */
package com.valmeto.metadata.common.transformation.target;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum LoadScopeKind implements IEnumInternal {
	all(0),
	row(1),
	transaction(2);

	private final int ordinalValue;

	private LoadScopeKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
