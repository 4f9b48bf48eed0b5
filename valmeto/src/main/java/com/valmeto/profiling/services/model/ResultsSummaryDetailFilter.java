/*
 * Model type with no accessors, exposing just its IClass from the package and an empty Properties
 * class.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface ResultsSummaryDetailFilter {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getResultsSummaryDetailFilterIClass();

	public static class Properties {
	}
}
