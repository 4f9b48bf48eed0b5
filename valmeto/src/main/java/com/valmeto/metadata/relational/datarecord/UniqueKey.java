/*
 * Declares the unique key type, which adds nothing to Key but its own IClass.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;

public interface UniqueKey extends Key {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getUniqueKeyIClass();

	public static class Properties extends Key.Properties {
	}
}
