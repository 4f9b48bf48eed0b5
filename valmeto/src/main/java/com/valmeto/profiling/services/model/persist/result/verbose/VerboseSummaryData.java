/*
 * Models one value of a violating row: the row number, the field's name and string value, a
 * separate flag for a null value, and how often the value occurred.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.verbose.impl.VerboseSummaryDataImpl;

public interface VerboseSummaryData {
	IClass ICLASS = VerboseIPackage.I_INSTANCE.getVerboseSummaryDataIClass();

	long getRowNumber();
	void setRowNumber(long value);

	String getFieldName();
	void setFieldName(String value);

	String getFieldValue();
	void setFieldValue(String value);

	/**
	 * Keeps the null case in its own flag, separate from the string that getFieldValue returns.
	 */
	boolean isFieldValueNull();
	void setFieldValueNull(boolean value);

	long getOccurenceCount();
	void setOccurenceCount(long value);

	public static class Properties {
		/**
		 * All five constants stay null until Properties is first initialized and its static block
		 * calls VerboseSummaryDataImpl.initIProperties.
		 */
		public static IProperty ROW_NUMBER = null;
		public static IProperty FIELD_NAME = null;
		public static IProperty FIELD_VALUE = null;
		public static IProperty FIELD_VALUE_NULL = null;
		public static IProperty OCCURENCE_COUNT = null;

		static {
			VerboseSummaryDataImpl.initIProperties();
		}
	}
}
