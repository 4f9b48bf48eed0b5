/*
 * Model type that exposes just its IClass from the package and an empty Properties holder.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface VerboseDataFilter {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getVerboseDataFilterIClass();

	public static class Properties {
	}
}
