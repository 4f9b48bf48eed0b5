/*
 * Adds string databaseName and dataSourceName properties to relational native connection info. The
 * package model gives them property ids 12 and 13 and empty-string defaults.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.relational.connectinfo.impl.TeradataNativeConnectInfoImpl;

public interface TeradataNativeConnectInfo extends RelationalNativeConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getTeradataNativeConnectInfoIClass();

	String getDatabaseName();
	void setDatabaseName(String value);

	String getDataSourceName();
	void setDataSourceName(String value);

	public static class Properties extends RelationalNativeConnectInfo.Properties {
		/**
		 * Both fields stay null until the static block calls
		 * TeradataNativeConnectInfoImpl.initIProperties.
		 */
		public static IProperty DATABASE_NAME = null;
		public static IProperty DATA_SOURCE_NAME = null;

		static {
			TeradataNativeConnectInfoImpl.initIProperties();
		}
	}
}
