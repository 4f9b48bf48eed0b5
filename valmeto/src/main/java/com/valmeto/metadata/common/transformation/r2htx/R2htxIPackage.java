/*
 * Metadata package contract for r2htx. I_INSTANCE comes from R2htxIPackageImpl.init, which reuses
 * an already registered package, and each getter returns one class's metaclass.
 */
package com.valmeto.metadata.common.transformation.r2htx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.r2htx.impl.R2htxIPackageImpl;

public interface R2htxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.r2htx";

	R2htxIPackage I_INSTANCE = R2htxIPackageImpl.init();

	IClass getR2HTxIClass();
	IClass getR2HDataInterfaceIClass();
	IClass getR2HFieldIClass();
}
