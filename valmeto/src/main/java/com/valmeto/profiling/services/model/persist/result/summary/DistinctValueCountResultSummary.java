/*
 * Declares the per-field distinct value result: a long count of distinct values, its float
 * percent, and the long total row count. Its property handles extend the empty
 * FieldFunctionResultSummary set.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.DistinctValueCountResultSummaryImpl;

public interface DistinctValueCountResultSummary extends FieldFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getDistinctValueCountResultSummaryIClass();

	long getDistinctValue();
	void setDistinctValue(long value);

	float getDistinctPercent();
	void setDistinctPercent(float value);

	long getTotalRows();
	void setTotalRows(long value);

	public static class Properties extends FieldFunctionResultSummary.Properties {
		public static IProperty DISTINCT_VALUE = null;
		public static IProperty DISTINCT_PERCENT = null;
		public static IProperty TOTAL_ROWS = null;

		static {
			// Runs on the first use of Properties; until it does, the three handles above are
			// null.
			DistinctValueCountResultSummaryImpl.initIProperties();
		}
	}
}
