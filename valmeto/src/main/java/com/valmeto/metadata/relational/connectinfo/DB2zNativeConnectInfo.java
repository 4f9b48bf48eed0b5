/*
 * Adds a string location property to relational native connection info, separate from the DB2i
 * one, with its descriptor resolved on first use of Properties.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.relational.connectinfo.impl.DB2zNativeConnectInfoImpl;

public interface DB2zNativeConnectInfo extends RelationalNativeConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getDB2zNativeConnectInfoIClass();

	String getLocation();
	void setLocation(String value);

	public static class Properties extends RelationalNativeConnectInfo.Properties {
		/**
		 * Null until DB2zNativeConnectInfoImpl.initIProperties runs from the static block below.
		 */
		public static IProperty LOCATION = null;

		static {
			DB2zNativeConnectInfoImpl.initIProperties();
		}
	}
}
