/*
 * Declares a DSORuntimeConfig subtype that adds a single ConnectInfo reference. Properties extends
 * the parent's handles, and WebServiceDSOConfigImpl.initIProperties fills CONNECT_INFO when
 * Properties is first initialized.
 */
package com.valmeto.metadata.webservices.dsoconfig;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.webservices.dsoconfig.impl.WebServiceDSOConfigImpl;

public interface WebServiceDSOConfig extends DSORuntimeConfig {
	IClass ICLASS = DsoconfigIPackage.I_INSTANCE.getWebServiceDSOConfigIClass();

	ConnectInfo getConnectInfo();
	void setConnectInfo(ConnectInfo value);

	public static class Properties extends DSORuntimeConfig.Properties {
		public static IProperty CONNECT_INFO = null;

		static {
			WebServiceDSOConfigImpl.initIProperties();
		}
	}
}
