/*
 * Model type without properties; it carries only its class descriptor from the package singleton.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface MRSDetail {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getMRSDetailIClass();

	public static class Properties {
	}
}
