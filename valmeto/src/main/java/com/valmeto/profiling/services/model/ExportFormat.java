/*
 * Export formats, each with an explicit number (CSV 0, XLSX 1) that getOrdinalValue returns
 * regardless of declaration order.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum ExportFormat implements IEnumInternal {
	CSV(0),
	XLSX(1);

	private final int ordinalValue;

	private ExportFormat(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
