/*
 * Adds an odbcProvider property of type ProviderTypeEnum to relational native connection info; the
 * package model gives it the default Other.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.relational.connectinfo.impl.ODBCNativeConnectInfoImpl;

public interface ODBCNativeConnectInfo extends RelationalNativeConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getODBCNativeConnectInfoIClass();

	ProviderTypeEnum getOdbcProvider();
	void setOdbcProvider(ProviderTypeEnum value);

	public static class Properties extends RelationalNativeConnectInfo.Properties {
		/**
		 * Null until the static block below runs ODBCNativeConnectInfoImpl.initIProperties on
		 * first use of this class.
		 */
		public static IProperty ODBC_PROVIDER = null;

		static {
			ODBCNativeConnectInfoImpl.initIProperties();
		}
	}
}
