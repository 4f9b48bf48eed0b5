/*
 * Exposes only this model class's IClass from the package singleton and declares no properties.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;

public interface ScorecardSummaryResult {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getScorecardSummaryResultIClass();

	public static class Properties {
	}
}
