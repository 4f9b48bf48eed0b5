package com.valmeto.imf.icore.internal;

/**
 * Enums implement this to expose a stable integer code separate from declaration order.
 */
public interface IEnumInternal {
	/**
	 * Return ordinal value of the enum. Also need to declare in enum type. For
	 * eg: public enum IPropertyKind implements IEnumInternal {... private int
	 * ordinalValue; ... public int getOrdinalValue() { return ordinalValue; }
	 * }
	 */
	int getOrdinalValue();
}
