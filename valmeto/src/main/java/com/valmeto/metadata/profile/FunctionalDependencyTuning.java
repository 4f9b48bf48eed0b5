/*
 * Declares a profile tuning with seven settings: row limits, a determinant column count, how many
 * dependencies and violation rows to return, and a confidence threshold. Each setting has a
 * matching property descriptor.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.FunctionalDependencyTuningImpl;

public interface FunctionalDependencyTuning extends ProfileTuning {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getFunctionalDependencyTuningIClass();

	/**
	 * Row and result counts are long while the column count is int, so row limits may exceed the
	 * int range.
	 */
	long getMaximumRows();
	void setMaximumRows(long value);

	int getMaxDeterminantColumns();
	void setMaxDeterminantColumns(int value);

	long getMaximumDependenciesReturned();
	void setMaximumDependenciesReturned(long value);

	boolean isAllDependenciesReturned();
	void setAllDependenciesReturned(boolean value);

	long getMaximumViolationRows();
	void setMaximumViolationRows(long value);

	/**
	 * A boolean despite its name, kept separate from the float percentage below; the two are
	 * stored as distinct properties.
	 */
	boolean isMinimumPercentConfidence();
	void setMinimumPercentConfidence(boolean value);

	float getMinimumConfidencePercent();
	void setMinimumConfidencePercent(float value);

	public static class Properties extends ProfileTuning.Properties {
		public static IProperty MAXIMUM_ROWS = null;
		public static IProperty MAX_DETERMINANT_COLUMNS = null;
		public static IProperty MAXIMUM_DEPENDENCIES_RETURNED = null;
		public static IProperty ALL_DEPENDENCIES_RETURNED = null;
		public static IProperty MAXIMUM_VIOLATION_ROWS = null;
		public static IProperty MINIMUM_PERCENT_CONFIDENCE = null;
		public static IProperty MINIMUM_CONFIDENCE_PERCENT = null;

		static {
			FunctionalDependencyTuningImpl.initIProperties();
		}
	}
}
