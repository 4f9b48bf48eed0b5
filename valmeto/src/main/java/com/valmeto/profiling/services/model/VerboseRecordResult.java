/*
 * Model type with no accessors, carrying its IClass handle and an empty Properties class.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;

public interface VerboseRecordResult {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getVerboseRecordResultIClass();

	public static class Properties {
	}
}
