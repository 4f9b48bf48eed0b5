/*
 * Metadata interface for the resourceaccess package; I_INSTANCE comes from
 * ResourceaccessIPackageImpl.init(), so first use of the interface builds and registers the
 * package.
 */
package com.valmeto.metadata.common.txhandlerconfig.resourceaccess;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.impl.ResourceaccessIPackageImpl;

public interface ResourceaccessIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txhandlerconfig.resourceaccess";

	ResourceaccessIPackage I_INSTANCE = ResourceaccessIPackageImpl.init();

	IClass getResourceAccessTxHandlerConfigIClass();
}
