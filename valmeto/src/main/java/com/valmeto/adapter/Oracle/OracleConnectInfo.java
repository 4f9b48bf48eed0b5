/*
 * Model interface for an Oracle connection's settings, on top of the SDK connection info: user
 * name, password readable and writable in plain or encrypted form, connect string and a quoting
 * flag. ICLASS is read from the package singleton.
 */
package com.valmeto.adapter.Oracle;

import com.valmeto.adapter.Oracle.impl.OracleConnectInfoImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SDKConnectInfo;

public interface OracleConnectInfo extends SDKConnectInfo {
	IClass ICLASS = OracleIPackage.I_INSTANCE.getOracleConnectInfoIClass();

	String getUserName();
	void setUserName(String value);

	String getPassword();
	void setPassword(String value);
	String getPassword(boolean encrypted);
	void setPassword(String value, boolean encrypted);

	String getConnectString();
	void setConnectString(String value);

	boolean isEnableQuotes();
	void setEnableQuotes(boolean value);

	public static class Properties extends SDKConnectInfo.Properties {
		public static IProperty USER_NAME = null;
		public static IProperty PASSWORD = null;
		public static IProperty CONNECT_STRING = null;
		public static IProperty ENABLE_QUOTES = null;

		static {
			// Runs once, when Properties is first used; before that, the four constants are null.
			OracleConnectInfoImpl.initIProperties();
		}
	}
}
