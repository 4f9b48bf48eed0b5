/*
 * Lists the operating-system kinds an AdapterLibrary can target; each ordinalValue matches the
 * literal value the package registers for that constant.
 */
package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum OSSupportKind implements IEnumInternal {
	NT(0),
	LINUX_(1),
	AIX_(2),
	SOLARIS(3),
	HPUX(4);

	private final int ordinalValue;

	private OSSupportKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
