/*
 * Declares the generic metadata package; I_INSTANCE comes from GenericIPackageImpl.init(), so
 * first use of the interface registers the package or returns the one already registered.
 */
package com.valmeto.metadata.common.transformation.generic;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.generic.impl.GenericIPackageImpl;

public interface GenericIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.generic";

	GenericIPackage I_INSTANCE = GenericIPackageImpl.init();

	IClass getGenericTxIClass();
	IClass getGenericDataInterfaceIClass();
	IClass getGenericTxFieldIClass();
}
