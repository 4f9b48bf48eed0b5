/*
 * Lists the select syntaxes; each constant stores the number that the table package registers for
 * the literal of the same name.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum SAPSelectSyntax implements IEnumInternal {
	OpenSQL(0),
	ExecSQL(1),
	ABAPJoin(2);

	private final int ordinalValue;

	private SAPSelectSyntax(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}
