/*
 * Declares the factory for HTTPConnectInfo objects and exposes one shared instance as an interface
 * constant.
 */
package com.valmeto.metadata.httpconnectinfo;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.httpconnectinfo.impl.HttpconnectinfoIFactoryImpl;

public interface HttpconnectinfoIFactory extends IFactory {
	HttpconnectinfoIFactory I_INSTANCE = new HttpconnectinfoIFactoryImpl();

	HTTPConnectInfo createHTTPConnectInfo();
}
