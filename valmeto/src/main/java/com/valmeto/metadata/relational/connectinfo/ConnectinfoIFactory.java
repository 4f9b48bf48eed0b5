/*
 * Declares one creation method for each concrete native connection-info type. I_INSTANCE is the
 * shared ConnectinfoIFactoryImpl, and ConnectinfoIPackageImpl passes this same object to its
 * superclass constructor.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.relational.connectinfo.impl.ConnectinfoIFactoryImpl;

public interface ConnectinfoIFactory extends IFactory {
	ConnectinfoIFactory I_INSTANCE = new ConnectinfoIFactoryImpl();

	DB2NativeConnectInfo createDB2NativeConnectInfo();
	DB2iNativeConnectInfo createDB2iNativeConnectInfo();
	DB2zNativeConnectInfo createDB2zNativeConnectInfo();
	ODBCNativeConnectInfo createODBCNativeConnectInfo();
	OracleNativeConnectInfo createOracleNativeConnectInfo();
	SQLServerNativeConnectInfo createSQLServerNativeConnectInfo();
	SybaseNativeConnectInfo createSybaseNativeConnectInfo();
	TeradataNativeConnectInfo createTeradataNativeConnectInfo();
}
