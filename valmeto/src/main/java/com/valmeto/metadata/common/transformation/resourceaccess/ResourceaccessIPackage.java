/*
 * Declares the resourceaccess package and getters for its three classes. I_INSTANCE comes from
 * ResourceaccessIPackageImpl.init(), so reading it creates and registers the package when no
 * registered copy exists.
 */
package com.valmeto.metadata.common.transformation.resourceaccess;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceaccessIPackageImpl;

public interface ResourceaccessIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.resourceaccess";

	ResourceaccessIPackage I_INSTANCE = ResourceaccessIPackageImpl.init();

	IClass getResourceAccessTxIClass();
	IClass getResourceAccessDataInterfaceIClass();
	IClass getResourceAccessTxFieldIClass();
}
