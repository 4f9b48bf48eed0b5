/*
 * Model type without properties, exposing only its ICLASS.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface ProfilingConfig {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfilingConfigIClass();

	public static class Properties {
	}
}
