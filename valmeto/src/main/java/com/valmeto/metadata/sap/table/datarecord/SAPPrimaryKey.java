/*
 * A SAPKey that adds nothing but its own class descriptor.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IClass;

public interface SAPPrimaryKey extends SAPKey {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getSAPPrimaryKeyIClass();

	public static class Properties extends SAPKey.Properties {
	}
}
