/*
 * Model type that declares only its IClass handle and an empty Properties holder.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface SourceInfo {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getSourceInfoIClass();

	public static class Properties {
	}
}
