/*
 * Metadata package contract for aso. Its shared instance comes from AsoIPackageImpl.init(), which
 * builds and registers the package once and afterwards returns the registered one.
 */
package com.valmeto.adapter.sdkadapter.aso;

import com.valmeto.adapter.sdkadapter.aso.impl.AsoIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface AsoIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.sdkadapter.aso";

	AsoIPackage I_INSTANCE = AsoIPackageImpl.init();

	IClass getD_ASOIClass();
	IClass getD_ASOOperationIClass();
}
