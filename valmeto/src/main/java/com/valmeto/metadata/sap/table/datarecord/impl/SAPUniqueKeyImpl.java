package com.valmeto.metadata.sap.table.datarecord.impl;

import com.valmeto.metadata.sap.table.datarecord.DatarecordIPackage;
import com.valmeto.metadata.sap.table.datarecord.SAPUniqueKey;

/**
 * Key type whose metaclass is the SAPUniqueKey class of the datarecord package; it adds no fields
 * of its own.
 */
public class SAPUniqueKeyImpl extends SAPKeyImpl implements SAPUniqueKey {
	private static final long serialVersionUID = 1L;

	public SAPUniqueKeyImpl() {
		// Replaces the metaclass set by the superclass constructor, so reflective calls resolve
		// against SAPUniqueKey.
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSAPUniqueKeyIClass());
	}

	/**
	 * Empty because this class adds no property constants to fill.
	 */
	public static void initIProperties() {
	}
}
