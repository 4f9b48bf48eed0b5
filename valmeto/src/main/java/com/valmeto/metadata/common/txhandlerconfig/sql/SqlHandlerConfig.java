/*
 * Declares the SqlHandlerConfig contract: a TxHandlerConfig carrying a ConnectInfo, a connection
 * name and a Parameter named connectionName$. It also holds the metadata class and handles for the
 * three properties.
 */
package com.valmeto.metadata.common.txhandlerconfig.sql;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.sql.impl.SqlHandlerConfigImpl;

public interface SqlHandlerConfig extends TxHandlerConfig {
	IClass ICLASS = SqlIPackage.I_INSTANCE.getSqlHandlerConfigIClass();

	ConnectInfo getConnectInfo();
	void setConnectInfo(ConnectInfo value);

	String getConnectionName();
	void setConnectionName(String value);

	Parameter getConnectionName$();
	void setConnectionName$(Parameter value);

	public static class Properties extends TxHandlerConfig.Properties {
		public static IProperty CONNECT_INFO = null;
		public static IProperty CONNECTION_NAME = null;
		public static IProperty CONNECTION_NAME$ = null;

		static {
			// The three handles stay null until this nested class is first loaded; then
			// initIProperties fills them from the package's class.
			SqlHandlerConfigImpl.initIProperties();
		}
	}
}
