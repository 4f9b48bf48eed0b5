/*
 * Declares a profile tuning with a row limit, a maximum key column count, a boolean confidence
 * switch and a float confidence percentage.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.PrimaryKeyInferenceTuningImpl;

public interface PrimaryKeyInferenceTuning extends ProfileTuning {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getPrimaryKeyInferenceTuningIClass();

	/**
	 * Declared as long, so the limit is not bound by the int range that the column count uses.
	 */
	long getMaximumRows();
	void setMaximumRows(long value);

	int getMaxKeyColumns();
	void setMaxKeyColumns(int value);

	/**
	 * A boolean flag kept apart from the float value below.
	 */
	boolean isMinimumPercentConfidence();
	void setMinimumPercentConfidence(boolean value);

	float getMinimumConfidencePercent();
	void setMinimumConfidencePercent(float value);

	public static class Properties extends ProfileTuning.Properties {
		public static IProperty MAXIMUM_ROWS = null;
		public static IProperty MAX_KEY_COLUMNS = null;
		public static IProperty MINIMUM_PERCENT_CONFIDENCE = null;
		public static IProperty MINIMUM_CONFIDENCE_PERCENT = null;

		static {
			PrimaryKeyInferenceTuningImpl.initIProperties();
		}
	}
}
