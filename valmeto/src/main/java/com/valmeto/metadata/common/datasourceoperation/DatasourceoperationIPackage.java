/*
 * Qualified name, shared instance and class accessors for the datasourceoperation package; the
 * implementation returns its six classes from stored slots 0 to 5 in the order declared here.
 */
package com.valmeto.metadata.common.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public interface DatasourceoperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.datasourceoperation";

	DatasourceoperationIPackage I_INSTANCE = DatasourceoperationIPackageImpl.init();

	IClass getDataSourceOperationIClass();
	IClass getCapabilityIClass();
	IClass getReadCapabilityIClass();
	IClass getWriteCapabilityIClass();
	IClass getLookupCapabilityIClass();
	IClass getDataAccessGroupIClass();
}
