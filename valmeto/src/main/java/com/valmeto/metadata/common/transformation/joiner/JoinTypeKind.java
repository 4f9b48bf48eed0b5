/*
 * Lists the four join types a joiner can use. Each constant carries a fixed ordinal value equal to
 * the literal value that JoinerIPackageImpl registers for it.
 */
package com.valmeto.metadata.common.transformation.joiner;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum JoinTypeKind implements IEnumInternal {
	innerJoin(0),
	masterOuterJoin(1),
	detailOuterJoin(2),
	fullOuterJoin(3);

	private final int ordinalValue;

	private JoinTypeKind(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
