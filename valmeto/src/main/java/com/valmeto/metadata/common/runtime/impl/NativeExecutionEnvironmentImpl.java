/*
 * Implements NativeExecutionEnvironment as an ExecutionEnvironmentImpl bound to its own model
 * class.
 */
package com.valmeto.metadata.common.runtime.impl;

import com.valmeto.metadata.common.runtime.NativeExecutionEnvironment;
import com.valmeto.metadata.common.runtime.RuntimeIPackage;

public class NativeExecutionEnvironmentImpl extends ExecutionEnvironmentImpl implements NativeExecutionEnvironment {
	private static final long serialVersionUID = 1L;

	public NativeExecutionEnvironmentImpl() {
		iSetIClass(RuntimeIPackage.I_INSTANCE.getNativeExecutionEnvironmentIClass());
	}

	/**
	 * Empty because the class declares no properties of its own.
	 */
	public static void initIProperties() {
	}
}
