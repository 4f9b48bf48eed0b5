/*
 * Logical package contract. I_INSTANCE comes from LogicalIPackageImpl.init, which returns the
 * registered package or builds it, and the contract exposes the node and field classes.
 */
package com.valmeto.adapter.sdkadapter.logical;

import com.valmeto.adapter.sdkadapter.logical.impl.LogicalIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

public interface LogicalIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.adapter.sdkadapter.logical";

	LogicalIPackage I_INSTANCE = LogicalIPackageImpl.init();

	IClass getL_NodeIClass();
	IClass getL_FieldBaseIClass();
}
