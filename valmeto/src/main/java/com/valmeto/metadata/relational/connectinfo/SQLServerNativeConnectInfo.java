/*
 * Adds a boolean useTrustedConnection property to relational native connection info; the package
 * model defaults it to false.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.relational.connectinfo.impl.SQLServerNativeConnectInfoImpl;

public interface SQLServerNativeConnectInfo extends RelationalNativeConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getSQLServerNativeConnectInfoIClass();

	boolean isUseTrustedConnection();
	void setUseTrustedConnection(boolean value);

	public static class Properties extends RelationalNativeConnectInfo.Properties {
		/**
		 * Null until SQLServerNativeConnectInfoImpl.initIProperties runs from the static block
		 * below.
		 */
		public static IProperty USE_TRUSTED_CONNECTION = null;

		static {
			SQLServerNativeConnectInfoImpl.initIProperties();
		}
	}
}
