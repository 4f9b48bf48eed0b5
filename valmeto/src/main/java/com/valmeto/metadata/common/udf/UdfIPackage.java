/*
 * Metamodel package interface for user-defined functions. The first time the interface loads, it
 * gets I_INSTANCE through UdfIPackageImpl.init().
 */
package com.valmeto.metadata.common.udf;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.udf.impl.UdfIPackageImpl;

public interface UdfIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.udf";

	UdfIPackage I_INSTANCE = UdfIPackageImpl.init();

	IClass getUserDefinedFunctionIClass();
	IClass getParameterIClass();
	IClass getUDFRefCountDependencyIClass();
}
