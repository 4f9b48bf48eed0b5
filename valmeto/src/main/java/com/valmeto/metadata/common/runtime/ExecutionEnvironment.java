/*
 * Declares the runtime execution environment type and binds its class metadata from
 * RuntimeIPackage.
 */
package com.valmeto.metadata.common.runtime;

import com.valmeto.imf.icore.IClass;

public interface ExecutionEnvironment {
	IClass ICLASS = RuntimeIPackage.I_INSTANCE.getExecutionEnvironmentIClass();

	public static class Properties {
	}
}
