/*
 * Describes a runtime configuration that adds three things on top of DSORuntimeConfig: a
 * connect-info reference, a connection name, and a Parameter paired with that name.
 */
package com.valmeto.metadata.saptable.asoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.saptable.asoconfig.impl.SAPASORuntimeConfigImpl;

public interface SAPASORuntimeConfig extends DSORuntimeConfig {
	IClass ICLASS = AsoconfigIPackage.I_INSTANCE.getSAPASORuntimeConfigIClass();

	ConnectInfo getConnectInfo();
	void setConnectInfo(ConnectInfo value);

	String getConnectionName();
	void setConnectionName(String value);

	Parameter getConnectionName$();
	void setConnectionName$(Parameter value);

	public static class Properties extends DSORuntimeConfig.Properties {
		public static IProperty CONNECT_INFO = null;
		public static IProperty CONNECTION_NAME = null;
		public static IProperty CONNECTION_NAME$ = null;

		static {
			// Runs after the null initializers above, so the descriptors it fills in are not
			// overwritten. The first use of any Properties member triggers it.
			SAPASORuntimeConfigImpl.initIProperties();
		}
	}
}
