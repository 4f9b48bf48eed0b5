/*
 * Adds a single string location property to relational native connection info; its descriptor is
 * looked up when Properties is first used.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.relational.connectinfo.impl.DB2iNativeConnectInfoImpl;

public interface DB2iNativeConnectInfo extends RelationalNativeConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getDB2iNativeConnectInfoIClass();

	String getLocation();
	void setLocation(String value);

	public static class Properties extends RelationalNativeConnectInfo.Properties {
		/**
		 * Stays null until the static block below runs DB2iNativeConnectInfoImpl.initIProperties.
		 */
		public static IProperty LOCATION = null;

		static {
			DB2iNativeConnectInfoImpl.initIProperties();
		}
	}
}
