/*
 * Model type without properties; its only member is the ICLASS descriptor.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface ProfiledSourceDetail {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfiledSourceDetailIClass();

	public static class Properties {
	}
}
