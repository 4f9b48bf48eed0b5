/*
 * Declares the metadata package that holds the flat byte data source class; its shared instance
 * comes from DatasourceIPackageImpl.init, which returns an already registered package if there is
 * one.
 */
package com.valmeto.metadata.flatbyte.datasource;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.flatbyte.datasource.impl.DatasourceIPackageImpl;

public interface DatasourceIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.flatbyte.datasource";

	DatasourceIPackage I_INSTANCE = DatasourceIPackageImpl.init();

	IClass getFlatByteDataSourceIClass();
}
