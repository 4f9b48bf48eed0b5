/*
 * Declares the runtime package's factory. Its single shared RuntimeIFactoryImpl instance is
 * created when the interface is first initialized.
 */
package com.valmeto.metadata.common.runtime;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.runtime.impl.RuntimeIFactoryImpl;

public interface RuntimeIFactory extends IFactory {
	RuntimeIFactory I_INSTANCE = new RuntimeIFactoryImpl();

	RuntimeCharacteristic createRuntimeCharacteristic();
	NativeExecutionEnvironment createNativeExecutionEnvironment();
	ExecutionEnvironmentType createExecutionEnvironmentType();
}
