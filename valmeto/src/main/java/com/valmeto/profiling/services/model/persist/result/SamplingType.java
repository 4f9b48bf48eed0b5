/*
 * Enumerates the sampling modes, each with an explicit integer code.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum SamplingType implements IEnumInternal {
	/**
	 * getOrdinalValue reads this field, not ordinal(), so reordering constants keeps the codes 0
	 * to 3.
	 */
	NO_SAMPLING(0),
	FIRST_N(1),
	RANDOM(2),
	MANUAL(3);

	private final int ordinalValue;

	private SamplingType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
