/*
 * Public view of a connection model extension that carries a user name, a password and a name node
 * URL.
 */
package com.valmeto.adapter.hdfs.models.connection;

import com.valmeto.adapter.hdfs.models.connection.impl.HDFSConnectInfoExtensionImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SDKConnectInfoModelExtension;

public interface HDFSConnectInfoExtension extends SDKConnectInfoModelExtension {
	IClass ICLASS = ConnectionIPackage.I_INSTANCE.getHDFSConnectInfoExtensionIClass();

	String getUserName();
	void setUserName(String value);

	String getPassword();
	void setPassword(String value);
	String getPassword(boolean encrypted);
	/**
	 * With encrypted true the value is kept as given, taken to be already in stored form; with
	 * false the implementation encrypts it before storing it.
	 */
	void setPassword(String value, boolean encrypted);

	String getNameNodeURL();
	void setNameNodeURL(String value);

	public static class Properties extends SDKConnectInfoModelExtension.Properties {
		public static IProperty USER_NAME = null;
		public static IProperty PASSWORD = null;
		/**
		 * Null until the static block below runs initIProperties on first use of Properties.
		 */
		public static IProperty NAME_NODE_U_R_L = null;

		static {
			HDFSConnectInfoExtensionImpl.initIProperties();
		}
	}
}
