/*
 * Model type without properties; it carries only its ICLASS descriptor from ModelIPackage.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface ProfileContext {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileContextIClass();

	public static class Properties {
	}
}
