/*
 * Exposes the metadata descriptors for the relational native connection-info classes and the two
 * enumerations; each getter reads from the arrays that ConnectinfoIPackageImpl fills.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.relational.connectinfo.impl.ConnectinfoIPackageImpl;

public interface ConnectinfoIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.relational.connectinfo";

	/**
	 * Obtained through init(), which returns the package already registered under I_QUALIFIED_NAME
	 * when there is one, so this field and the runtime registry hold the same object.
	 */
	ConnectinfoIPackage I_INSTANCE = ConnectinfoIPackageImpl.init();

	IClass getRelationalNativeConnectInfoIClass();
	IClass getDB2NativeConnectInfoIClass();
	IClass getDB2iNativeConnectInfoIClass();
	IClass getDB2zNativeConnectInfoIClass();
	IClass getODBCNativeConnectInfoIClass();
	IClass getOracleNativeConnectInfoIClass();
	IClass getSQLServerNativeConnectInfoIClass();
	IClass getSybaseNativeConnectInfoIClass();
	IClass getTeradataNativeConnectInfoIClass();
	IEnumeration getQuoteCharEnumIClass();
	IEnumeration getProviderTypeEnumIClass();
}
