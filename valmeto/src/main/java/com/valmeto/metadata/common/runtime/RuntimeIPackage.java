/*
 * Declares the runtime package and its class getters. I_INSTANCE comes from
 * RuntimeIPackageImpl.init(), so each reader gets the package registered with IMFRuntime.
 */
package com.valmeto.metadata.common.runtime;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.runtime.impl.RuntimeIPackageImpl;

public interface RuntimeIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.runtime";

	RuntimeIPackage I_INSTANCE = RuntimeIPackageImpl.init();

	IClass getRuntimeCharacteristicIClass();
	IClass getExecutionEnvironmentIClass();
	IClass getNativeExecutionEnvironmentIClass();
	IClass getExecutionEnvironmentTypeIClass();
}
