/*
 * Metadata package contract for r2soaptx. I_INSTANCE is obtained from R2soaptxIPackageImpl.init,
 * which reuses a package already registered under I_QUALIFIED_NAME, and each getter returns one
 * metaclass.
 */
package com.valmeto.metadata.common.transformation.r2soaptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.r2soaptx.impl.R2soaptxIPackageImpl;

public interface R2soaptxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.r2soaptx";

	R2soaptxIPackage I_INSTANCE = R2soaptxIPackageImpl.init();

	IClass getR2SoapTxIClass();
	IClass getR2SoapDataInterfaceIClass();
	IClass getR2SoapFieldIClass();
}
