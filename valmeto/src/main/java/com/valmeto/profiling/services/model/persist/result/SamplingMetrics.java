/*
 * Declares a model object holding a sampling type as a string and the total number of profiled
 * rows as a long. Its two property constants are filled by SamplingMetricsImpl on first use of
 * Properties.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.impl.SamplingMetricsImpl;

public interface SamplingMetrics {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getSamplingMetricsIClass();

	String getSamplingType();
	void setSamplingType(String value);

	long getTotalProfiledRows();
	void setTotalProfiledRows(long value);

	public static class Properties {
		public static IProperty SAMPLING_TYPE = null;
		public static IProperty TOTAL_PROFILED_ROWS = null;

		static {
			SamplingMetricsImpl.initIProperties();
		}
	}
}
