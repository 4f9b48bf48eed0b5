/*
 * Shared factory instance, with one typed create method for each class of the datasourceoperation
 * package except Capability.
 */
package com.valmeto.metadata.common.datasourceoperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIFactoryImpl;

public interface DatasourceoperationIFactory extends IFactory {
	DatasourceoperationIFactory I_INSTANCE = new DatasourceoperationIFactoryImpl();

	DataSourceOperation createDataSourceOperation();
	ReadCapability createReadCapability();
	WriteCapability createWriteCapability();
	LookupCapability createLookupCapability();
	DataAccessGroup createDataAccessGroup();
}
