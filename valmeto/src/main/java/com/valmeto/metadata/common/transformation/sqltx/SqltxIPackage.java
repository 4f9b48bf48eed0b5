/*
 * Metadata package contract that hands out the class and enumeration descriptors for the SQL
 * transformation model.
 */
package com.valmeto.metadata.common.transformation.sqltx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.sqltx.impl.SqltxIPackageImpl;

public interface SqltxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.sqltx";

	/**
	 * Goes through SqltxIPackageImpl.init(), which returns an already registered package instead
	 * of building a second one.
	 */
	SqltxIPackage I_INSTANCE = SqltxIPackageImpl.init();

	IClass getSqlTxIClass();
	IClass getSqlDataInterfaceIClass();
	IClass getSqlFieldIClass();
	IEnumeration getExecutionModeIClass();
	IEnumeration getConnectionTypeIClass();
	IEnumeration getDatabaseTypeIClass();
}
