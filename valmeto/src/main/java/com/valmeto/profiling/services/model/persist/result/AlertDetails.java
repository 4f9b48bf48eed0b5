/*
 * Declares the accessors of a model object for one alert: several names, a virtual flag, current
 * and previous scores, source and target bucket types, and a nested list of further AlertDetails.
 * ICLASS comes from the package singleton. The Properties constants stay null until that nested
 * class is first used and its static block has AlertDetailsImpl fill them.
 */
package com.valmeto.profiling.services.model.persist.result;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.impl.AlertDetailsImpl;
import java.util.List;

public interface AlertDetails {
	IClass ICLASS = ResultIPackage.I_INSTANCE.getAlertDetailsIClass();

	String getName();
	void setName(String value);

	String getParentName();
	void setParentName(String value);

	String getFieldName();
	void setFieldName(String value);

	String getRuleName();
	void setRuleName(String value);

	String getDataSourceName();
	void setDataSourceName(String value);

	boolean isIsVirtual();
	void setIsVirtual(boolean value);

	double getCurrentScore();
	void setCurrentScore(double value);

	double getPreviousScore();
	void setPreviousScore(double value);

	String getSourceBucketType();
	void setSourceBucketType(String value);

	String getTargetBucketType();
	void setTargetBucketType(String value);

	/**
	 * The list has no setter, and hasAlertDetailsList reports whether it holds entries.
	 */
	List<com.valmeto.profiling.services.model.persist.result.AlertDetails> getAlertDetailsList();
	boolean hasAlertDetailsList();

	public static class Properties {
		public static IProperty NAME = null;
		public static IProperty PARENT_NAME = null;
		public static IProperty FIELD_NAME = null;
		public static IProperty RULE_NAME = null;
		public static IProperty DATA_SOURCE_NAME = null;
		public static IProperty IS_VIRTUAL = null;
		public static IProperty CURRENT_SCORE = null;
		public static IProperty PREVIOUS_SCORE = null;
		public static IProperty SOURCE_BUCKET_TYPE = null;
		public static IProperty TARGET_BUCKET_TYPE = null;
		public static IProperty ALERT_DETAILS_LIST = null;

		static {
			// Any first access to Properties runs this block, so outside code never sees the
			// constants as null.
			AlertDetailsImpl.initIProperties();
		}
	}
}
