/*
 * Declares the profile task contract: settable sampling policy, verbosity and purge flags, a
 * profile property string and a last-saved time. It also declares read-only lists of records,
 * function definitions, previewable fields, tunings and selected domains, each paired with a has
 * method. The nested Properties class holds one IProperty handle per attribute. Those handles stay
 * null until its static block runs ProfileTaskImpl.initIProperties, so code must read them through
 * Properties rather than copy them earlier.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.impl.ProfileTaskImpl;
import java.util.Date;
import java.util.List;

public interface ProfileTask extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getProfileTaskIClass();

	List<ProfileableRecord> getProfileableRecords();
	boolean hasProfileableRecords();

	List<FunctionDefinition> getFunctionDefinitions();
	boolean hasFunctionDefinitions();

	List<ProfileableField> getPreviewableFields();
	boolean hasPreviewableFields();

	List<ProfileTuning> getProfileTunings();
	boolean hasProfileTunings();

	SamplingPolicy getSamplingPolicy();
	void setSamplingPolicy(SamplingPolicy value);

	List<ProfileableDataDomain> getSelectedDomains();
	boolean hasSelectedDomains();

	boolean isEnableVerbose();
	void setEnableVerbose(boolean value);

	boolean isStageVerbose();
	void setStageVerbose(boolean value);

	boolean isPurgePreviousResults();
	void setPurgePreviousResults(boolean value);

	String getProfileProperty();
	void setProfileProperty(String value);

	Date getTimeLastSaved();
	void setTimeLastSaved(Date value);

	/**
	 * Java initializes NamedElement.Properties before this class, so the inherited handles are set
	 * up before this static block runs.
	 */
	public static class Properties extends NamedElement.Properties {
		public static IProperty PROFILEABLE_RECORDS = null;
		public static IProperty FUNCTION_DEFINITIONS = null;
		public static IProperty PREVIEWABLE_FIELDS = null;
		public static IProperty PROFILE_TUNINGS = null;
		public static IProperty SAMPLING_POLICY = null;
		public static IProperty SELECTED_DOMAINS = null;
		public static IProperty ENABLE_VERBOSE = null;
		public static IProperty STAGE_VERBOSE = null;
		public static IProperty PURGE_PREVIOUS_RESULTS = null;
		public static IProperty PROFILE_PROPERTY = null;
		public static IProperty TIME_LAST_SAVED = null;

		static {
			ProfileTaskImpl.initIProperties();
		}
	}
}
