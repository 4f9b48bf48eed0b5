/*
 * Base model type for drilldown filters; LiveResultsDrilldownFilter extends it and its empty
 * Properties.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface AbstractResultsDrilldownFilter {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getAbstractResultsDrilldownFilterIClass();

	public static class Properties {
	}
}
