/*
 * Declares the dsoconfig package's factory; its one shared instance creates FlatbyteWriterConfig
 * objects.
 */
package com.valmeto.metadata.flatbyte.generate.dsoconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.impl.DsoconfigIFactoryImpl;

public interface DsoconfigIFactory extends IFactory {
	DsoconfigIFactory I_INSTANCE = new DsoconfigIFactoryImpl();

	FlatbyteWriterConfig createFlatbyteWriterConfig();
}
