/*
 * Declares the router package and getters for its three classes; reading I_INSTANCE calls
 * RouterIPackageImpl.init().
 */
package com.valmeto.metadata.common.transformation.router;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.router.impl.RouterIPackageImpl;

public interface RouterIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.router";

	RouterIPackage I_INSTANCE = RouterIPackageImpl.init();

	IClass getRouterTxIClass();
	IClass getRouterDataInterfaceIClass();
	IClass getRouterFieldIClass();
}
