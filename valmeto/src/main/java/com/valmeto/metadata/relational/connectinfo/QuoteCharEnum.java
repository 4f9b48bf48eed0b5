/*
 * Lists quote-character choices, with names and ordinal values matching the literals the package
 * registers; DOUBLE_QUOTE is the default literal.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum QuoteCharEnum implements IEnumInternal {
	DOUBLE_QUOTE(0),
	SINGLE_QUOTE(1),
	BACK_QUOTE(2),
	SQUARE_BRACKETS(3),
	QUOTE_EMPTY(4);

	private final int ordinalValue;

	private QuoteCharEnum(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
