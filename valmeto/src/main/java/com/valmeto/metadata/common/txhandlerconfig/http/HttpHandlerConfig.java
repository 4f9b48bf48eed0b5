/*
 * Declares an HTTP handler configuration: a TxHandlerConfig that also holds one ConnectInfo.
 */
package com.valmeto.metadata.common.txhandlerconfig.http;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.metadata.common.txhandlerconfig.http.impl.HttpHandlerConfigImpl;

public interface HttpHandlerConfig extends TxHandlerConfig {
	IClass ICLASS = HttpIPackage.I_INSTANCE.getHttpHandlerConfigIClass();

	ConnectInfo getConnectInfo();
	void setConnectInfo(ConnectInfo value);

	public static class Properties extends TxHandlerConfig.Properties {
		/**
		 * Null until Properties is first used. Java initializes TxHandlerConfig.Properties first,
		 * and then this static block reads the handle through
		 * HttpHandlerConfigImpl.initIProperties.
		 */
		public static IProperty CONNECT_INFO = null;

		static {
			HttpHandlerConfigImpl.initIProperties();
		}
	}
}
