/*
 * Declares the datamap package descriptor: its qualified name, a shared instance built by init(),
 * and the metadata classes for Table and Column.
 */
package com.valmeto.metadata.pwx.ics.datamap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.pwx.ics.datamap.impl.DatamapIPackageImpl;

public interface DatamapIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.pwx.ics.datamap";

	DatamapIPackage I_INSTANCE = DatamapIPackageImpl.init();

	IClass getTableIClass();
	IClass getColumnIClass();
}
