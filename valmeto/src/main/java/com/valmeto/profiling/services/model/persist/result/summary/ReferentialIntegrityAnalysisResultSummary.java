/*
 * Extends the result-field summary with a two-sided comparison: for each of the parent and the
 * child it holds a source name, total rows, a null count and percent, and unmatched rows and
 * percent, plus one joined-row count. Counts are long and percentages float, each exposed as a
 * getter and setter pair. The thirteen IProperty handles below are filled by the implementation's
 * initIProperties when Properties is first initialized.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.ReferentialIntegrityAnalysisResultSummaryImpl;

public interface ReferentialIntegrityAnalysisResultSummary extends RecordFunctionResultSummary {
	/**
	 * Hides the inherited ICLASS, so code typed against this interface gets the
	 * referential-integrity metadata class rather than the base one.
	 */
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getReferentialIntegrityAnalysisResultSummaryIClass();

	String getParentSourceName();
	void setParentSourceName(String value);

	long getParentTotalRows();
	void setParentTotalRows(long value);

	long getParentNullCount();
	void setParentNullCount(long value);

	float getParentNullPercent();
	void setParentNullPercent(float value);

	long getParentUnmatchedRows();
	void setParentUnmatchedRows(long value);

	float getParentUnmatchedRowsPercent();
	void setParentUnmatchedRowsPercent(float value);

	String getChildSourceName();
	void setChildSourceName(String value);

	long getChildTotalRows();
	void setChildTotalRows(long value);

	long getChildNullCount();
	void setChildNullCount(long value);

	float getChildNullPercent();
	void setChildNullPercent(float value);

	long getChildUnmatchedRows();
	void setChildUnmatchedRows(long value);

	float getChildUnmatchedRowsPercent();
	void setChildUnmatchedRowsPercent(float value);

	long getJoinedRows();
	void setJoinedRows(long value);

	/**
	 * Inherits RESULT_FIELDS; the parent Properties class initializes first when any field here is
	 * read.
	 */
	public static class Properties extends RecordFunctionResultSummary.Properties {
		public static IProperty PARENT_SOURCE_NAME = null;
		public static IProperty PARENT_TOTAL_ROWS = null;
		public static IProperty PARENT_NULL_COUNT = null;
		public static IProperty PARENT_NULL_PERCENT = null;
		public static IProperty PARENT_UNMATCHED_ROWS = null;
		public static IProperty PARENT_UNMATCHED_ROWS_PERCENT = null;
		public static IProperty CHILD_SOURCE_NAME = null;
		public static IProperty CHILD_TOTAL_ROWS = null;
		public static IProperty CHILD_NULL_COUNT = null;
		public static IProperty CHILD_NULL_PERCENT = null;
		public static IProperty CHILD_UNMATCHED_ROWS = null;
		public static IProperty CHILD_UNMATCHED_ROWS_PERCENT = null;
		public static IProperty JOINED_ROWS = null;

		static {
			ReferentialIntegrityAnalysisResultSummaryImpl.initIProperties();
		}
	}
}
