/*
 * Declares the result of a candidate key check on records. It holds long counts of total rows,
 * null values and unique values, plus a float percent of valid rows. Its property handles extend
 * those of RecordFunctionResultSummary.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.CandidateKeyEvaluationResultSummaryImpl;

public interface CandidateKeyEvaluationResultSummary extends RecordFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getCandidateKeyEvaluationResultSummaryIClass();

	long getTotalRows();
	void setTotalRows(long value);

	long getNullCount();
	void setNullCount(long value);

	long getUniqueCount();
	void setUniqueCount(long value);

	float getValidRowsPercent();
	void setValidRowsPercent(float value);

	public static class Properties extends RecordFunctionResultSummary.Properties {
		public static IProperty TOTAL_ROWS = null;
		public static IProperty NULL_COUNT = null;
		public static IProperty UNIQUE_COUNT = null;
		public static IProperty VALID_ROWS_PERCENT = null;

		static {
			// Runs on the first use of Properties; until it does, the four handles above are null.
			CandidateKeyEvaluationResultSummaryImpl.initIProperties();
		}
	}
}
