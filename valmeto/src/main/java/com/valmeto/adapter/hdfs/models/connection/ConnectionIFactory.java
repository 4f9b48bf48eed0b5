/*
 * Declares the factory for the connection package's two classes; I_INSTANCE is the single
 * ConnectionIFactoryImpl, created when this interface is first initialized.
 */
package com.valmeto.adapter.hdfs.models.connection;

import com.valmeto.adapter.hdfs.models.connection.impl.ConnectionIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface ConnectionIFactory extends IFactory {
	ConnectionIFactory I_INSTANCE = new ConnectionIFactoryImpl();

	HDFSConnectInfo createHDFSConnectInfo();
	HDFSConnectInfoExtension createHDFSConnectInfoExtension();
}
