/*
 * Model interface for a named scorecard that lists profileable records, profile tasks and score
 * groups, each list paired with a has method.
 */
package com.valmeto.profiling.services.model.persist.scorecard;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.profiling.services.model.persist.scorecard.impl.ScorecardImpl;
import java.util.List;

public interface Scorecard extends NamedElement {
	IClass ICLASS = ScorecardIPackage.I_INSTANCE.getScorecardIClass();

	List<ProfileableRecord> getProfileableRecords();
	boolean hasProfileableRecords();

	List<ProfileTask> getProfileTasks();
	boolean hasProfileTasks();

	List<ScoreGroup> getGroups();
	boolean hasGroups();

	public static class Properties extends NamedElement.Properties {
		public static IProperty PROFILEABLE_RECORDS = null;
		public static IProperty PROFILE_TASKS = null;
		public static IProperty GROUPS = null;

		static {
			// Static fields are initialized in textual order, so the null assignments above run
			// first and this call then replaces them with the real handles.
			ScorecardImpl.initIProperties();
		}
	}
}
