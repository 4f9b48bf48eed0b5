/*
 * Base type of the per-field result summaries, with only class metadata and an empty Properties
 * set.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;

public interface FieldFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getFieldFunctionResultSummaryIClass();

	/**
	 * Empty, so subclasses' Properties inherit no handles.
	 */
	public static class Properties {
	}
}
