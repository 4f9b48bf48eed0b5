/*
 * Package interface that gives the qualified name and the DataObjectDataSourceOperation IClass;
 * I_INSTANCE comes from DatasourceoperationIPackageImpl.init, run when the interface first
 * initializes.
 */
package com.valmeto.metadata.dataobject.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.dataobject.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public interface DatasourceoperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.dataobject.datasourceoperation";

	DatasourceoperationIPackage I_INSTANCE = DatasourceoperationIPackageImpl.init();

	IClass getDataObjectDataSourceOperationIClass();
}
