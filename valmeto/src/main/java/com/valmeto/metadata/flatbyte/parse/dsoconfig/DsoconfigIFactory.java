/*
 * Declares the factory for FlatbyteReaderConfig objects and exposes one shared instance as an
 * interface constant.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.impl.DsoconfigIFactoryImpl;

public interface DsoconfigIFactory extends IFactory {
	DsoconfigIFactory I_INSTANCE = new DsoconfigIFactoryImpl();

	FlatbyteReaderConfig createFlatbyteReaderConfig();
}
