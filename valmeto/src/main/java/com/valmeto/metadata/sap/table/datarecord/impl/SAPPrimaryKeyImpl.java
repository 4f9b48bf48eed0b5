/*
 * Binds SAPKeyImpl's field list and property handling to the SAPPrimaryKey IClass; it adds no
 * properties, so initIProperties is empty.
 */
package com.valmeto.metadata.sap.table.datarecord.impl;

import com.valmeto.metadata.sap.table.datarecord.DatarecordIPackage;
import com.valmeto.metadata.sap.table.datarecord.SAPPrimaryKey;

public class SAPPrimaryKeyImpl extends SAPKeyImpl implements SAPPrimaryKey {
	private static final long serialVersionUID = 1L;

	public SAPPrimaryKeyImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSAPPrimaryKeyIClass());
	}

	public static void initIProperties() {
	}
}
