/*
 * Export states with explicit numbers from getOrdinalValue; COMPLETED is 1 here but 2 in
 * JobStatus, so the numbers are per enum.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum ExportStatus implements IEnumInternal {
	IN_PROGRESS(0),
	COMPLETED(1),
	FAILED(2),
	ABORTED(3);

	private final int ordinalValue;

	private ExportStatus(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
