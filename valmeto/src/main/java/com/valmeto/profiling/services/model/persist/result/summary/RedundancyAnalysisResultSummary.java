/*
 * Extends the result-field summary with parent and child source and column names, a row total for
 * each side, and an overlap percentage, all as paired getters and setters. Its IProperty handles
 * live in the nested Properties class, whose static block has the implementation fill them on
 * first use.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.RedundancyAnalysisResultSummaryImpl;

public interface RedundancyAnalysisResultSummary extends RecordFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getRedundancyAnalysisResultSummaryIClass();

	String getParentSourceName();
	void setParentSourceName(String value);

	String getParentColumnName();
	void setParentColumnName(String value);

	long getParentTotalRows();
	void setParentTotalRows(long value);

	String getChildSourceName();
	void setChildSourceName(String value);

	String getChildColumnName();
	void setChildColumnName(String value);

	long getChildTotalRows();
	void setChildTotalRows(long value);

	float getOverlapPercent();
	void setOverlapPercent(float value);

	/**
	 * Touching this Properties class first initializes the inherited
	 * RecordFunctionResultSummary.Properties, so that class's static block runs before this one's.
	 */
	public static class Properties extends RecordFunctionResultSummary.Properties {
		public static IProperty PARENT_SOURCE_NAME = null;
		public static IProperty PARENT_COLUMN_NAME = null;
		public static IProperty PARENT_TOTAL_ROWS = null;
		public static IProperty CHILD_SOURCE_NAME = null;
		public static IProperty CHILD_COLUMN_NAME = null;
		public static IProperty CHILD_TOTAL_ROWS = null;
		public static IProperty OVERLAP_PERCENT = null;

		static {
			RedundancyAnalysisResultSummaryImpl.initIProperties();
		}
	}
}
