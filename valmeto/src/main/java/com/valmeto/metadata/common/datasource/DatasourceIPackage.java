/*
 * Gives the datasource package's qualified name and a shared instance built through
 * DatasourceIPackageImpl.init(), and exposes its DataSource class.
 */
package com.valmeto.metadata.common.datasource;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.datasource.impl.DatasourceIPackageImpl;

public interface DatasourceIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.datasource";

	DatasourceIPackage I_INSTANCE = DatasourceIPackageImpl.init();

	IClass getDataSourceIClass();
}
