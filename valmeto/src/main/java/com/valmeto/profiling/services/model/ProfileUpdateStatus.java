/*
 * Model type without properties; ModelIPackage supplies its class descriptor.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface ProfileUpdateStatus {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileUpdateStatusIClass();

	public static class Properties {
	}
}
