/*
 * Holds the execution context class, read from the dtm package instance.
 */
package com.valmeto.sdk.dtm;

import com.valmeto.imf.icore.IClass;

public interface ExecutionContext {
	IClass ICLASS = DtmIPackage.I_INSTANCE.getExecutionContextIClass();

	public static class Properties {
	}
}
