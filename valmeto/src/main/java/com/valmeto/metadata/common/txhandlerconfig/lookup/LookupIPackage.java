/*
 * Metadata interface for the lookup package; I_INSTANCE comes from LookupIPackageImpl.init(), so
 * first use of the interface builds and registers the package.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.txhandlerconfig.lookup.impl.LookupIPackageImpl;

public interface LookupIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.txhandlerconfig.lookup";

	LookupIPackage I_INSTANCE = LookupIPackageImpl.init();

	IClass getLookupHandlerConfigIClass();
}
