/*
 * Declares the http factory for new HttpHandlerConfig objects; I_INSTANCE is one HttpIFactoryImpl
 * built when the interface loads.
 */
package com.valmeto.metadata.common.txhandlerconfig.http;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txhandlerconfig.http.impl.HttpIFactoryImpl;

public interface HttpIFactory extends IFactory {
	HttpIFactory I_INSTANCE = new HttpIFactoryImpl();

	HttpHandlerConfig createHttpHandlerConfig();
}
