/*
 * Declares the per-field result of a data domain check. It links to a DataDomainMetaData, holds
 * the domain type as a string, and gives satisfied and null counts, each with a float percent,
 * plus the total row count. Its property handles extend the empty FieldFunctionResultSummary set.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.DataDomainInferenceResultSummaryImpl;

public interface DataDomainInferenceResultSummary extends FieldFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getDataDomainInferenceResultSummaryIClass();

	/**
	 * A reference to the domain object itself, alongside the separate string domain type.
	 */
	DataDomainMetaData getDataDomain();
	void setDataDomain(DataDomainMetaData value);

	String getDataDomainType();
	void setDataDomainType(String value);

	long getSatisfiedCount();
	void setSatisfiedCount(long value);

	float getSatisfiedCountPercent();
	void setSatisfiedCountPercent(float value);

	long getNullCount();
	void setNullCount(long value);

	float getNullCountPercent();
	void setNullCountPercent(float value);

	long getTotalRows();
	void setTotalRows(long value);

	public static class Properties extends FieldFunctionResultSummary.Properties {
		public static IProperty DATA_DOMAIN = null;
		public static IProperty DATA_DOMAIN_TYPE = null;
		public static IProperty SATISFIED_COUNT = null;
		public static IProperty SATISFIED_COUNT_PERCENT = null;
		public static IProperty NULL_COUNT = null;
		public static IProperty NULL_COUNT_PERCENT = null;
		public static IProperty TOTAL_ROWS = null;

		static {
			// Runs on the first use of Properties; until it does, the seven handles above are
			// null.
			DataDomainInferenceResultSummaryImpl.initIProperties();
		}
	}
}
