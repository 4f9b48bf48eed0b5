/*
 * Declares the Hive execution environment, which holds a ConnectInfo reference, a connection name
 * and a Parameter companion for that name. The class metadata comes from HadoopIPackage.
 */
package com.valmeto.metadata.common.runtime.hadoop;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.runtime.ExecutionEnvironment;
import com.valmeto.metadata.common.runtime.hadoop.impl.HiveExecutionEnvironmentImpl;

public interface HiveExecutionEnvironment extends ExecutionEnvironment {
	IClass ICLASS = HadoopIPackage.I_INSTANCE.getHiveExecutionEnvironmentIClass();

	ConnectInfo getConnectInfo();
	void setConnectInfo(ConnectInfo value);

	String getConnectionName();
	void setConnectionName(String value);

	Parameter getConnectionName$();
	void setConnectionName$(Parameter value);

	public static class Properties extends ExecutionEnvironment.Properties {
		/**
		 * These three handles stay null until the static block below runs
		 * HiveExecutionEnvironmentImpl.initIProperties. That method fills them from indexes 0, 1
		 * and 2 of the class's properties.
		 */
		public static IProperty CONNECT_INFO = null;
		public static IProperty CONNECTION_NAME = null;
		public static IProperty CONNECTION_NAME$ = null;

		static {
			HiveExecutionEnvironmentImpl.initIProperties();
		}
	}
}
