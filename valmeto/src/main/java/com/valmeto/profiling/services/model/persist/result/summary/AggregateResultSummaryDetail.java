/*
 * Declares one ranked value of an aggregate result: an int rank type and the field value as a
 * string. Its property handles start null and are set up by the Impl class's initIProperties.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.AggregateResultSummaryDetailImpl;

public interface AggregateResultSummaryDetail {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getAggregateResultSummaryDetailIClass();

	int getRankType();
	void setRankType(int value);

	String getRankFieldValue();
	void setRankFieldValue(String value);

	public static class Properties {
		public static IProperty RANK_TYPE = null;
		public static IProperty RANK_FIELD_VALUE = null;

		static {
			// Triggered by the first use of Properties.
			AggregateResultSummaryDetailImpl.initIProperties();
		}
	}
}
