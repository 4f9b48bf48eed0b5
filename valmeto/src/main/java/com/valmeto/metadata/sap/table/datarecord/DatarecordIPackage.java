/*
 * Names the SAP table package and exposes its shared instance, which DatarecordIPackageImpl.init
 * creates and registers on first use of this interface, along with descriptors for seven classes
 * and the select-syntax enumeration.
 */
package com.valmeto.metadata.sap.table.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.sap.table.datarecord.impl.DatarecordIPackageImpl;

public interface DatarecordIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.sap.table.datarecord";

	DatarecordIPackage I_INSTANCE = DatarecordIPackageImpl.init();

	IClass getSAPTableIClass();
	IClass getSAPTableFieldIClass();
	IClass getSAPKeyIClass();
	IClass getSAPPrimaryKeyIClass();
	IClass getSAPUniqueKeyIClass();
	IClass getSAPForeignKeyIClass();
	IClass getSAPIndexIClass();
	IEnumeration getSAPSelectSyntaxIClass();
}
