/*
 * Model type that carries only its IClass metadata handle from the package, plus an empty
 * Properties holder.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface RelationalSourcesDetail {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getRelationalSourcesDetailIClass();

	public static class Properties {
	}
}
