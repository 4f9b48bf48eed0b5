/*
 * Declares the field verbose summary type, with its IClass and no properties.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IClass;

public interface FieldVerboseSummaryData {
	IClass ICLASS = VerboseIPackage.I_INSTANCE.getFieldVerboseSummaryDataIClass();

	public static class Properties {
	}
}
