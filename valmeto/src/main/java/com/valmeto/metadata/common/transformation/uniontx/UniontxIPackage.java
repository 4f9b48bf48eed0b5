/*
 * Declares the union package: its qualified name, an I_INSTANCE from UniontxIPackageImpl.init(),
 * which reuses any package already registered under that name, and IClass accessors for its three
 * types.
 */
package com.valmeto.metadata.common.transformation.uniontx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.uniontx.impl.UniontxIPackageImpl;

public interface UniontxIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.uniontx";

	UniontxIPackage I_INSTANCE = UniontxIPackageImpl.init();

	IClass getUnionTxIClass();
	IClass getUnionDataInterfaceIClass();
	IClass getUnionFieldIClass();
}
