/*
 * Names the function package; I_INSTANCE comes from FunctionIPackageImpl.init(), and the two
 * getters return its FunctionCategory and Function classes, in that slot order.
 */
package com.valmeto.metadata.common.transformation.dqstrategy.function;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.dqstrategy.function.impl.FunctionIPackageImpl;

public interface FunctionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.dqstrategy.function";

	FunctionIPackage I_INSTANCE = FunctionIPackageImpl.init();

	IClass getFunctionCategoryIClass();
	IClass getFunctionIClass();
}
