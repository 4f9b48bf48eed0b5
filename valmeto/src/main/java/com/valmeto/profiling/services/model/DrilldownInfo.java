/*
 * Model type without properties; only ICLASS, taken from the ModelIPackage singleton.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface DrilldownInfo {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getDrilldownInfoIClass();

	public static class Properties {
	}
}
