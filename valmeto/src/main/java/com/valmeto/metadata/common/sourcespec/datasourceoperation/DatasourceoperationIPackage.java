/*
 * Package descriptor for the data-source-operation variants. Its singleton comes from
 * DatasourceoperationIPackageImpl.init, and its getters return the IClass objects that new
 * instances are stamped with.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public interface DatasourceoperationIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.sourcespec.datasourceoperation";

	DatasourceoperationIPackage I_INSTANCE = DatasourceoperationIPackageImpl.init();

	IClass getDSOSourceSpecIClass();
	IClass getDSORuleFieldBindingIClass();
}
