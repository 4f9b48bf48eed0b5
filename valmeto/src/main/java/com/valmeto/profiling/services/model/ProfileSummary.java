/*
 * Summary of a profile: a name, a list of ProfileTuning, a sampling policy and a verbose staging
 * flag; the tuning and sampling types come from the profile metadata package.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.ProfileTuning;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.profiling.services.model.impl.ProfileSummaryImpl;
import java.util.List;

public interface ProfileSummary {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileSummaryIClass();

	String getName();
	void setName(String value);

	/**
	 * A list with no setter, paired with hasProfileTunings.
	 */
	List<ProfileTuning> getProfileTunings();
	boolean hasProfileTunings();

	SamplingPolicy getSamplingPolicy();
	void setSamplingPolicy(SamplingPolicy value);

	boolean isStageVerbose();
	void setStageVerbose(boolean value);

	public static class Properties {
		/**
		 * Null until ProfileSummaryImpl.initIProperties runs from the static block.
		 */
		public static IProperty NAME = null;
		public static IProperty PROFILE_TUNINGS = null;
		public static IProperty SAMPLING_POLICY = null;
		public static IProperty STAGE_VERBOSE = null;

		static {
			ProfileSummaryImpl.initIProperties();
		}
	}
}
