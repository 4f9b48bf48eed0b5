/*
 * Declares the per-field aggregate statistics of a result row, with its class metadata and
 * property handles. Minimum, maximum, average, standard deviation and median are held as strings,
 * lengths as ints, the null count as a long and the null percent as a float. Ranked values come as
 * a list of detail objects.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.AggregateResultSummaryImpl;
import java.util.List;

public interface AggregateResultSummary extends FieldFunctionResultSummary {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getAggregateResultSummaryIClass();

	String getMinimumValue();
	void setMinimumValue(String value);

	String getMaximumValue();
	void setMaximumValue(String value);

	int getMinimumLength();
	void setMinimumLength(int value);

	int getMaximumLength();
	void setMaximumLength(int value);

	String getAverageValue();
	void setAverageValue(String value);

	String getStandardDeviation();
	void setStandardDeviation(String value);

	String getMedian();
	void setMedian(String value);

	long getNullCount();
	void setNullCount(long value);

	float getNullPercent();
	void setNullPercent(float value);

	List<AggregateResultSummaryDetail> getRankDetails();
	/**
	 * Lets callers test for ranked values before asking for the list.
	 */
	boolean hasRankDetails();

	public static class Properties extends FieldFunctionResultSummary.Properties {
		public static IProperty MINIMUM_VALUE = null;
		public static IProperty MAXIMUM_VALUE = null;
		public static IProperty MINIMUM_LENGTH = null;
		public static IProperty MAXIMUM_LENGTH = null;
		public static IProperty AVERAGE_VALUE = null;
		public static IProperty STANDARD_DEVIATION = null;
		public static IProperty MEDIAN = null;
		public static IProperty NULL_COUNT = null;
		public static IProperty NULL_PERCENT = null;
		public static IProperty RANK_DETAILS = null;

		static {
			// Runs when Properties is first initialized, so the first read of any field here
			// triggers it. Until that call runs, every field is still null.
			AggregateResultSummaryImpl.initIProperties();
		}
	}
}
