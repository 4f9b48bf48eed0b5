/*
 * Kinds of component a service can start with, each carrying a fixed ordinal value; the evaluator
 * treats streamer as a special case.
 */
package com.valmeto.metadata.b2b_dt.dtr;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum StartupComponentKind implements IEnumInternal {
	parser(0),
	serializer(1),
	mapper(2),
	transformer(3),
	streamer(4);

	private final int ordinalValue;

	private StartupComponentKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
