/*
 * Declares the creation entry points for the four relational data-source-operation model objects,
 * reached through the shared I_INSTANCE, which is built once when this interface is first
 * initialized.
 */
package com.valmeto.metadata.relational.datasourceoperation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.relational.datasourceoperation.impl.DatasourceoperationIFactoryImpl;

/**
 * <!-- begin-user-doc --> 工厂<!-- end-user-doc -->
 */
public interface DatasourceoperationIFactory extends IFactory
{
	DatasourceoperationIFactory I_INSTANCE = new DatasourceoperationIFactoryImpl();

	RelationalField createRelationalField();

	RelationalRecordInstance createRelationalRecordInstance();

	ReadRelationalDataSourceOperation createReadRelationalDataSourceOperation();

	WriteRelationalDataSourceOperation createWriteRelationalDataSourceOperation();
}
