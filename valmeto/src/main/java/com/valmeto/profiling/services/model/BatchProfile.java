/*
 * Model type without properties, exposing only its class descriptor from ModelIPackage.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface BatchProfile {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getBatchProfileIClass();

	public static class Properties {
	}
}
