/*
 * Declares the factory for WebServiceDSOConfig objects, with a shared instance built when the
 * interface is initialized.
 */
package com.valmeto.metadata.webservices.dsoconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.webservices.dsoconfig.impl.DsoconfigIFactoryImpl;

public interface DsoconfigIFactory extends IFactory {
	DsoconfigIFactory I_INSTANCE = new DsoconfigIFactoryImpl();

	WebServiceDSOConfig createWebServiceDSOConfig();
}
