/*
 * Model type without properties; ModelIFactory creates it and ModelIPackage supplies its class
 * descriptor.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface HistoricalValidValues {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getHistoricalValidValuesIClass();

	public static class Properties {
	}
}
