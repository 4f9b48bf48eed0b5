/*
 * Marks a unique key as a SAPKey bound to its own class descriptor.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IClass;

public interface SAPUniqueKey extends SAPKey {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPUniqueKeyIClass();

	public static class Properties extends SAPKey.Properties {
	}
}
