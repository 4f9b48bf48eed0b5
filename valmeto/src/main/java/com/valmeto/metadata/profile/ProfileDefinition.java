/*
 * Declares the top-level profile: a named element that gathers the records to profile, the tasks
 * and tunings to apply, a sampling policy and execution environments. It also holds the selected
 * environment's name, a verbose switch, free-form property and status strings, and a last-saved
 * time.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.runtime.ExecutionEnvironment;
import com.valmeto.metadata.profile.impl.ProfileDefinitionImpl;
import java.util.Date;
import java.util.List;

public interface ProfileDefinition extends NamedElement {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getProfileDefinitionIClass();

	/**
	 * Each list property has a has method alongside its getter, while single-valued ones use
	 * setters instead.
	 */
	List<ProfileableRecord> getProfileableRecords();
	boolean hasProfileableRecords();

	List<ProfileTask> getProfileTasks();
	boolean hasProfileTasks();

	List<ProfileTuning> getProfileTunings();
	boolean hasProfileTunings();

	SamplingPolicy getSamplingPolicy();
	void setSamplingPolicy(SamplingPolicy value);

	List<ExecutionEnvironment> getEnvironments();
	boolean hasEnvironments();

	/**
	 * Stores only a name, not a reference, so its type does not tie it to any entry in the
	 * environments list.
	 */
	String getSelectedExecutionEnvironmentName();
	void setSelectedExecutionEnvironmentName(String value);

	boolean isEnableVerbose();
	void setEnableVerbose(boolean value);

	String getProfileProperty();
	void setProfileProperty(String value);

	String getProfileStatus();
	void setProfileStatus(String value);

	Date getTimeLastSaved();
	void setTimeLastSaved(Date value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty PROFILEABLE_RECORDS = null;
		public static IProperty PROFILE_TASKS = null;
		public static IProperty PROFILE_TUNINGS = null;
		public static IProperty SAMPLING_POLICY = null;
		public static IProperty ENVIRONMENTS = null;
		public static IProperty SELECTED_EXECUTION_ENVIRONMENT_NAME = null;
		public static IProperty ENABLE_VERBOSE = null;
		public static IProperty PROFILE_PROPERTY = null;
		public static IProperty PROFILE_STATUS = null;
		public static IProperty TIME_LAST_SAVED = null;

		static {
			// Runs after all ten null initializers above, so the values it assigns remain.
			ProfileDefinitionImpl.initIProperties();
		}
	}
}
