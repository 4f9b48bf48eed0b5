/*
 * Declares a profile tuning with two settings, a float minimum pattern frequency and an int
 * maximum pattern count, each backed by a property descriptor.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.DomainInferenceTuningImpl;

public interface DomainInferenceTuning extends ProfileTuning {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getDomainInferenceTuningIClass();

	/**
	 * Declared as float, so the threshold may be fractional.
	 */
	float getMinimumPatternFrequency();
	void setMinimumPatternFrequency(float value);

	int getMaximumPatterns();
	void setMaximumPatterns(int value);

	public static class Properties extends ProfileTuning.Properties {
		public static IProperty MINIMUM_PATTERN_FREQUENCY = null;
		public static IProperty MAXIMUM_PATTERNS = null;

		static {
			DomainInferenceTuningImpl.initIProperties();
		}
	}
}
