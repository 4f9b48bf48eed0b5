/*
 * Declares the package factory for flat byte data sources and exposes one shared instance created
 * when the interface initializes.
 */
package com.valmeto.metadata.flatbyte.datasource;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.datasource.impl.DatasourceIFactoryImpl;

public interface DatasourceIFactory extends IFactory {
	DatasourceIFactory I_INSTANCE = new DatasourceIFactoryImpl();

	FlatByteDataSource createFlatByteDataSource();
}
