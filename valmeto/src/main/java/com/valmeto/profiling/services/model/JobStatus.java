/*
 * Job states numbered 0 to 4 explicitly for getOrdinalValue; COMPLETED is 2 here, unlike 1 in
 * ExportStatus.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum JobStatus implements IEnumInternal {
	QUEUED(0),
	RUNNING(1),
	COMPLETED(2),
	FAILED(3),
	ABORTED(4);

	private final int ordinalValue;

	private JobStatus(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
