/*
 * Factory interface for RestDSOConfig objects, with a shared instance built from
 * RestdsoconfigIFactoryImpl.
 */
package com.valmeto.metadata.resttx.restdsoconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.resttx.restdsoconfig.impl.RestdsoconfigIFactoryImpl;

public interface RestdsoconfigIFactory extends IFactory {
	RestdsoconfigIFactory I_INSTANCE = new RestdsoconfigIFactoryImpl();

	RestDSOConfig createRestDSOConfig();
}
