/*
 * Declares the view type, which adds nothing to RelationalRecord but its own IClass.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;

public interface View extends RelationalRecord {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getViewIClass();

	public static class Properties extends RelationalRecord.Properties {
	}
}
