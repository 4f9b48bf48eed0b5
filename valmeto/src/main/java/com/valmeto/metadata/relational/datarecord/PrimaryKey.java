/*
 * Declares the primary key type, which adds nothing to Key but its own IClass.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;

public interface PrimaryKey extends Key {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getPrimaryKeyIClass();

	public static class Properties extends Key.Properties {
	}
}
