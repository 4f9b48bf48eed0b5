/*
 * Declares the generate package's factory; its one shared instance creates flat-byte generate data
 * source operations.
 */
package com.valmeto.metadata.flatbyte.generate.datasourceoperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.impl.DatasourceoperationIFactoryImpl;

public interface DatasourceoperationIFactory extends IFactory {
	DatasourceoperationIFactory I_INSTANCE = new DatasourceoperationIFactoryImpl();

	FlatByteGenerateDataSourceOperation createFlatByteGenerateDataSourceOperation();
}
