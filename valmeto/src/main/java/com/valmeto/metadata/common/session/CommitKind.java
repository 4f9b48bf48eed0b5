/*
 * Commit kinds for a session, each carrying an ordinal value from 0 to 2 that matches the literal
 * numbers SessionIPackageImpl adds for CommitKind.
 */
package com.valmeto.metadata.common.session;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum CommitKind implements IEnumInternal {
	source(0),
	target(1),
	userDefined(2);

	private final int ordinalValue;

	private CommitKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
