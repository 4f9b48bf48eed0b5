/*
 * Lists the scopes a transformation can run at. Each constant carries an explicit value that
 * equals its position, from 0 to 2.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum TransformationScope implements IEnumInternal {
	row(0),
	transaction(1),
	allInput(2);

	private final int ordinalValue;

	private TransformationScope(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	/**
	 * The value is stored in a field, so it does not depend on ordinal().
	 */
	public int getOrdinalValue() {
		return ordinalValue;
	}
}
