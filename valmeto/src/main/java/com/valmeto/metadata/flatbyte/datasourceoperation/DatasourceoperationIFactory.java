/*
 * Declares the factory for this metadata package; its single shared instance creates ColumnFeature
 * objects.
 */
package com.valmeto.metadata.flatbyte.datasourceoperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.flatbyte.datasourceoperation.impl.DatasourceoperationIFactoryImpl;

public interface DatasourceoperationIFactory extends IFactory {
	DatasourceoperationIFactory I_INSTANCE = new DatasourceoperationIFactoryImpl();

	ColumnFeature createColumnFeature();
}
