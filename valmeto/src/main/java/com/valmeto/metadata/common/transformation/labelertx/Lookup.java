/*
 * Configuration of a dictionary lookup: the Dictionary to use, a format text, and flags for
 * enabled, priority, case sensitivity, standardize and inclusive. It extends no model interface,
 * and its Properties holder fills its constants through LookupImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.dqdict.Dictionary;
import com.valmeto.metadata.common.transformation.labelertx.impl.LookupImpl;

public interface Lookup {
	IClass ICLASS = LabelertxIPackage.I_INSTANCE.getLookupIClass();

	Dictionary getDictionary();
	void setDictionary(Dictionary value);

	boolean isEnabled();
	void setEnabled(boolean value);

	String getFormatText();
	void setFormatText(String value);

	boolean isPriority();
	void setPriority(boolean value);

	boolean isCaseSensitive();
	void setCaseSensitive(boolean value);

	boolean isStandardize();
	void setStandardize(boolean value);

	boolean isInclusive();
	void setInclusive(boolean value);

	/**
	 * Every constant stays null until the static block below has run.
	 */
	public static class Properties {
		public static IProperty DICTIONARY = null;
		public static IProperty ENABLED = null;
		public static IProperty FORMAT_TEXT = null;
		public static IProperty PRIORITY = null;
		public static IProperty CASE_SENSITIVE = null;
		public static IProperty STANDARDIZE = null;
		public static IProperty INCLUSIVE = null;

		static {
			LookupImpl.initIProperties();
		}
	}
}
