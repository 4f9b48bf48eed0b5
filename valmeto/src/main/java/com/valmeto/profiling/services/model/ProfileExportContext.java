/*
 * Settings of a profile export held as plain strings: the result type and file format, where the
 * file goes and under which name, the locale split into language, country and variant, and
 * descriptive details of the profile. Every property is a string with a getter and setter, so
 * nothing is typed or checked here; the file format is a String rather than the ExportFormat enum.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.impl.ProfileExportContextImpl;

public interface ProfileExportContext {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileExportContextIClass();

	String getProfileResultType();
	void setProfileResultType(String value);

	String getFileFormat();
	void setFileFormat(String value);

	String getFileLocation();
	void setFileLocation(String value);

	String getExportFileName();
	void setExportFileName(String value);

	/**
	 * Language, country and variant are kept as separate strings, matching the three parts of a
	 * java.util.Locale.
	 */
	String getLocaleLanguage();
	void setLocaleLanguage(String value);

	String getLocaleCountry();
	void setLocaleCountry(String value);

	String getLocaleVariant();
	void setLocaleVariant(String value);

	String getProfileName();
	void setProfileName(String value);

	String getProfileDesc();
	void setProfileDesc(String value);

	String getProfileUrl();
	void setProfileUrl(String value);

	String getLocation();
	void setLocation(String value);

	String getLastModifiedOn();
	void setLastModifiedOn(String value);

	String getClientType();
	void setClientType(String value);

	public static class Properties {
		/**
		 * Null until ProfileExportContextImpl.initIProperties runs from the static block on first
		 * initialization of Properties.
		 */
		public static IProperty PROFILE_RESULT_TYPE = null;
		public static IProperty FILE_FORMAT = null;
		public static IProperty FILE_LOCATION = null;
		public static IProperty EXPORT_FILE_NAME = null;
		public static IProperty LOCALE_LANGUAGE = null;
		public static IProperty LOCALE_COUNTRY = null;
		public static IProperty LOCALE_VARIANT = null;
		public static IProperty PROFILE_NAME = null;
		public static IProperty PROFILE_DESC = null;
		public static IProperty PROFILE_URL = null;
		public static IProperty LOCATION = null;
		public static IProperty LAST_MODIFIED_ON = null;
		public static IProperty CLIENT_TYPE = null;

		static {
			ProfileExportContextImpl.initIProperties();
		}
	}
}
