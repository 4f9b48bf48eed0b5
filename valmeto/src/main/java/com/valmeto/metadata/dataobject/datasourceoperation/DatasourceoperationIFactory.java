/*
 * Factory interface for DataObjectDataSourceOperation objects; I_INSTANCE is one shared
 * DatasourceoperationIFactoryImpl, created when the interface initializes.
 */
package com.valmeto.metadata.dataobject.datasourceoperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.dataobject.datasourceoperation.impl.DatasourceoperationIFactoryImpl;

public interface DatasourceoperationIFactory extends IFactory {
	DatasourceoperationIFactory I_INSTANCE = new DatasourceoperationIFactoryImpl();

	DataObjectDataSourceOperation createDataObjectDataSourceOperation();
}
