/*
 * Declares a connection-info type with four string properties: user name, password, connection
 * string and data store type. The extra password overloads take a flag that selects the encrypted
 * form.
 */
package com.valmeto.metadata.common.jdbc.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.jdbc.connectinfo.impl.JDBCConnectInfoImpl;

public interface JDBCConnectInfo extends ConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getJDBCConnectInfoIClass();

	String getUserName();
	void setUserName(String value);

	String getPassword();
	void setPassword(String value);
	String getPassword(boolean encrypted);
	void setPassword(String value, boolean encrypted);

	String getConnectionString();
	void setConnectionString(String value);

	String getDataStoreType();
	void setDataStoreType(String value);

	public static class Properties extends ConnectInfo.Properties {
		/**
		 * These start as null and are then filled by the static block below, which runs after them
		 * in textual order when Properties is first initialized.
		 */
		public static IProperty USER_NAME = null;
		public static IProperty PASSWORD = null;
		public static IProperty CONNECTION_STRING = null;
		public static IProperty DATA_STORE_TYPE = null;

		static {
			JDBCConnectInfoImpl.initIProperties();
		}
	}
}
