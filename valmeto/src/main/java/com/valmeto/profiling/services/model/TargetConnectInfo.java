/*
 * Model type for two optional connection settings, a general ConnectInfo and a JDBC-specific
 * JDBCConnectInfo, each with a getter and setter. Their property handles are filled in when
 * Properties is first loaded.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;
import com.valmeto.profiling.services.model.impl.TargetConnectInfoImpl;

public interface TargetConnectInfo {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getTargetConnectInfoIClass();

	ConnectInfo getConnectInfo();
	void setConnectInfo(ConnectInfo value);

	JDBCConnectInfo getJdbcConnectInfo();
	void setJdbcConnectInfo(JDBCConnectInfo value);

	public static class Properties {
		public static IProperty CONNECT_INFO = null;
		public static IProperty JDBC_CONNECT_INFO = null;

		static {
			// Both handles above start null and are assigned only through this call, which runs
			// once when the nested class initializes.
			TargetConnectInfoImpl.initIProperties();
		}
	}
}
