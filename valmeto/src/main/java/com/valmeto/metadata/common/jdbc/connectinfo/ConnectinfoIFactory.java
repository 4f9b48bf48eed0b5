/*
 * Declares the factory for JDBC connection-info objects and holds its one shared instance, built
 * when the interface is initialized.
 */
package com.valmeto.metadata.common.jdbc.connectinfo;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.jdbc.connectinfo.impl.ConnectinfoIFactoryImpl;

public interface ConnectinfoIFactory extends IFactory {
	ConnectinfoIFactory I_INSTANCE = new ConnectinfoIFactoryImpl();

	JDBCConnectInfo createJDBCConnectInfo();
}
