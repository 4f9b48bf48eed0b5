/*
 * Declares the native variant of ExecutionEnvironment. It adds no properties of its own and takes
 * its class metadata from RuntimeIPackage.
 */
package com.valmeto.metadata.common.runtime;

import com.valmeto.imf.icore.IClass;

public interface NativeExecutionEnvironment extends ExecutionEnvironment {
	IClass ICLASS = RuntimeIPackage.I_INSTANCE.getNativeExecutionEnvironmentIClass();

	public static class Properties extends ExecutionEnvironment.Properties {
	}
}
