/*
 * Declares the per-field domain inference result. It holds the inferred data type and domain value
 * as strings, the satisfied row count as a long and its percent as a float.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.DomainInferenceResultSummaryImpl;

public interface DomainInferenceResultSummary extends FieldFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getDomainInferenceResultSummaryIClass();

	String getInferredDataType();
	void setInferredDataType(String value);

	String getDomainValue();
	void setDomainValue(String value);

	long getSatisfiedCount();
	void setSatisfiedCount(long value);

	float getSatisfiedCountPercent();
	void setSatisfiedCountPercent(float value);

	public static class Properties extends FieldFunctionResultSummary.Properties {
		public static IProperty INFERRED_DATA_TYPE = null;
		public static IProperty DOMAIN_VALUE = null;
		public static IProperty SATISFIED_COUNT = null;
		public static IProperty SATISFIED_COUNT_PERCENT = null;

		static {
			// Runs on the first use of Properties; until it does, the four handles above are null.
			DomainInferenceResultSummaryImpl.initIProperties();
		}
	}
}
