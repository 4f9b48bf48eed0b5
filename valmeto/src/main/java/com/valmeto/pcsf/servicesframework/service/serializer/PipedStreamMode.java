/*
 * Names a pipe's two directions, each with a fixed number that getOrdinalValue reports: 0 for
 * reading, 1 for writing.
 */
package com.valmeto.pcsf.servicesframework.service.serializer;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum PipedStreamMode implements IEnumInternal {
	READ_MODE(0),
	WRITE_MODE(1);

	private final int ordinalValue;

	private PipedStreamMode(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
