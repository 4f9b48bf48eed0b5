/*
 * Public handle to the h2rtx metadata package; I_INSTANCE comes from H2rtxIPackageImpl.init(),
 * which returns the registered package if one already exists.
 */
package com.valmeto.metadata.common.transformation.h2rtx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.h2rtx.impl.H2rtxIPackageImpl;

public interface H2rtxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.h2rtx";

	H2rtxIPackage I_INSTANCE = H2rtxIPackageImpl.init();

	IClass getH2RTxIClass();
	IClass getH2RDataInterfaceIClass();
	IClass getH2RFieldIClass();
}
