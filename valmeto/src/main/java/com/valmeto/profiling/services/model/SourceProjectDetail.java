/*
 * Model type with no accessors of its own, holding its IClass from the package and an empty
 * Properties class.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface SourceProjectDetail {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getSourceProjectDetailIClass();

	public static class Properties {
	}
}
