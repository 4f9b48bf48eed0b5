/*
 * Lists four tracing levels with explicit ordinal values from 0 to 3 that match their declaration
 * order; getOrdinalValue returns the stored number.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum TracingLevelKind implements IEnumInternal {
	normal(0),
	terse(1),
	verboseInitialization(2),
	verboseData(3);

	private final int ordinalValue;

	private TracingLevelKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
