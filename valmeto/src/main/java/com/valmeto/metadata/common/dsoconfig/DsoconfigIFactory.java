/*
 * Declares the dsoconfig package factory, which adds no creation methods; I_INSTANCE is the shared
 * implementation.
 */
package com.valmeto.metadata.common.dsoconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIFactoryImpl;

public interface DsoconfigIFactory extends IFactory {
	DsoconfigIFactory I_INSTANCE = new DsoconfigIFactoryImpl();
}
