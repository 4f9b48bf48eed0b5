/*
 * Declares a field function with ten boolean flags, one for each aggregate statistic named by its
 * accessors. Each flag is paired with a property descriptor in the nested Properties class.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.AggregateFunctionImpl;

public interface AggregateFunction extends FieldFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getAggregateFunctionIClass();

	boolean isMinimumValue();
	void setMinimumValue(boolean value);

	boolean isMaximumValue();
	void setMaximumValue(boolean value);

	boolean isMinimumLength();
	void setMinimumLength(boolean value);

	boolean isMaximumLength();
	void setMaximumLength(boolean value);

	boolean isAvg();
	void setAvg(boolean value);

	boolean isStandardDeviation();
	void setStandardDeviation(boolean value);

	boolean isMedian();
	void setMedian(boolean value);

	boolean isNullCount();
	void setNullCount(boolean value);

	boolean isTopRank();
	void setTopRank(boolean value);

	boolean isBottomRank();
	void setBottomRank(boolean value);

	public static class Properties extends FieldFunction.Properties {
		/**
		 * Each descriptor starts as null in its declaration; the static block below then calls
		 * AggregateFunctionImpl.initIProperties() once, when Properties first initializes.
		 */
		public static IProperty MINIMUM_VALUE = null;
		public static IProperty MAXIMUM_VALUE = null;
		public static IProperty MINIMUM_LENGTH = null;
		public static IProperty MAXIMUM_LENGTH = null;
		public static IProperty AVG = null;
		public static IProperty STANDARD_DEVIATION = null;
		public static IProperty MEDIAN = null;
		public static IProperty NULL_COUNT = null;
		public static IProperty TOP_RANK = null;
		public static IProperty BOTTOM_RANK = null;

		static {
			// Runs after the null initializers above, because static initializers execute in
			// textual order, so any value this call assigns to those fields is not reset to null.
			AggregateFunctionImpl.initIProperties();
		}
	}
}
