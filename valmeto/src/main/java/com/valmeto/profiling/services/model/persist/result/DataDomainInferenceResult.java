/*
 * Exposes only this model class's IClass from the package singleton and declares no properties.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;

public interface DataDomainInferenceResult {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getDataDomainInferenceResultIClass();

	public static class Properties {
	}
}
