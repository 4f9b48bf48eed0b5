/*
 * Declares access to the connection package's two class descriptions; I_INSTANCE comes from
 * ConnectionIPackageImpl.init(), so first use builds and registers the package.
 */
package com.valmeto.adapter.hdfs.models.connection;

import com.valmeto.adapter.hdfs.models.connection.impl.ConnectionIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface ConnectionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.hdfs.models.connection";

	ConnectionIPackage I_INSTANCE = ConnectionIPackageImpl.init();

	IClass getHDFSConnectInfoIClass();
	IClass getHDFSConnectInfoExtensionIClass();
}
