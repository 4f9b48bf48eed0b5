/*
 * Declares the generate package by its qualified name and exposes its single class. The shared
 * instance comes from init(), which reuses an already registered package.
 */
package com.valmeto.metadata.flatbyte.generate.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.flatbyte.generate.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public interface DatasourceoperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.flatbyte.generate.datasourceoperation";

	DatasourceoperationIPackage I_INSTANCE = DatasourceoperationIPackageImpl.init();

	IClass getFlatByteGenerateDataSourceOperationIClass();
}
