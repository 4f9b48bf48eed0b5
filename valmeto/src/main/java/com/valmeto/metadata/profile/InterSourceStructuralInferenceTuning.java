/*
 * Declares a profile tuning with a single float setting, a minimum confidence percentage, exposed
 * through one property descriptor.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.InterSourceStructuralInferenceTuningImpl;

public interface InterSourceStructuralInferenceTuning extends ProfileTuning {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getInterSourceStructuralInferenceTuningIClass();

	/**
	 * Has the same name and type as settings in FunctionalDependencyTuning and
	 * PrimaryKeyInferenceTuning, but each interface declares its own descriptor.
	 */
	float getMinimumConfidencePercent();
	void setMinimumConfidencePercent(float value);

	public static class Properties extends ProfileTuning.Properties {
		public static IProperty MINIMUM_CONFIDENCE_PERCENT = null;

		static {
			InterSourceStructuralInferenceTuningImpl.initIProperties();
		}
	}
}
