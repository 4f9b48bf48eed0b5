/*
 * Model interface for the runtime config of a REST data source operation; it adds an
 * HTTPConnectInfo to DSORuntimeConfig, along with its class and property constant.
 */
package com.valmeto.metadata.resttx.restdsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.httpconnectinfo.HTTPConnectInfo;
import com.valmeto.metadata.resttx.restdsoconfig.impl.RestDSOConfigImpl;

public interface RestDSOConfig extends DSORuntimeConfig {
	IClass ICLASS = RestdsoconfigIPackage.I_INSTANCE.getRestDSOConfigIClass();

	HTTPConnectInfo getConnectInfo();
	void setConnectInfo(HTTPConnectInfo value);

	public static class Properties extends DSORuntimeConfig.Properties {
		public static IProperty CONNECT_INFO = null;

		static {
			// Fills CONNECT_INFO after its null initializer, on first use of Properties.
			RestDSOConfigImpl.initIProperties();
		}
	}
}
