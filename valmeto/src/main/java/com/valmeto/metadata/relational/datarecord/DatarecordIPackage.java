/*
 * Declares the metadata package for relational records, giving the IClass of each record, key,
 * index, column and schema type and the table-type enumeration.
 */
package com.valmeto.metadata.relational.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.relational.datarecord.impl.DatarecordIPackageImpl;

public interface DatarecordIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.relational.datarecord";

	/**
	 * Obtained from DatarecordIPackageImpl.init() when the interface is first initialized; the
	 * ICLASS constants of the model interfaces read from it.
	 */
	DatarecordIPackage I_INSTANCE = DatarecordIPackageImpl.init();

	IClass getRelationalRecordIClass();
	IClass getTableIClass();
	IClass getViewIClass();
	IClass getColumnIClass();
	IClass getKeyIClass();
	IClass getPrimaryKeyIClass();
	IClass getUniqueKeyIClass();
	IClass getForeignKeyIClass();
	IClass getSQLIndexIClass();
	IClass getLogicalSchemaIClass();
	IEnumeration getTableTypeEnumIClass();
}
