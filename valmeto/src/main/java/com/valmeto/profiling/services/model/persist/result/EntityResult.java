/*
 * Exposes only its IClass from the package singleton and declares no properties.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;

public interface EntityResult {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getEntityResultIClass();

	public static class Properties {
	}
}
