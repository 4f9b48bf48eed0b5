/*
 * Drilldown filter that extends AbstractResultsDrilldownFilter with three settable references: a
 * function type, a profileable record and a sampling policy, all types from the profile metadata
 * package. Its Properties extends the base's empty Properties class.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.FunctionType;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.profiling.services.model.impl.LiveResultsDrilldownFilterImpl;

public interface LiveResultsDrilldownFilter extends AbstractResultsDrilldownFilter {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getLiveResultsDrilldownFilterIClass();

	FunctionType getFunctionType();
	void setFunctionType(FunctionType value);

	ProfileableRecord getProfileableRecord();
	void setProfileableRecord(ProfileableRecord value);

	SamplingPolicy getSamplingPolicy();
	void setSamplingPolicy(SamplingPolicy value);

	public static class Properties extends AbstractResultsDrilldownFilter.Properties {
		/**
		 * Null until the static block runs LiveResultsDrilldownFilterImpl.initIProperties, which
		 * happens when Properties is first initialized.
		 */
		public static IProperty FUNCTION_TYPE = null;
		public static IProperty PROFILEABLE_RECORD = null;
		public static IProperty SAMPLING_POLICY = null;

		static {
			LiveResultsDrilldownFilterImpl.initIProperties();
		}
	}
}
