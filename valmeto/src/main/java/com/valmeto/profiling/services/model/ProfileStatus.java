/*
 * Model type without properties, exposing only ICLASS.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface ProfileStatus {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileStatusIClass();

	public static class Properties {
	}
}
