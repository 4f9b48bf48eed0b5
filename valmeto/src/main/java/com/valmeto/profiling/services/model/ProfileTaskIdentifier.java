/*
 * Model type identifying a profile task by one string id, alongside ProfileIdentifier for the
 * profile itself.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.impl.ProfileTaskIdentifierImpl;

public interface ProfileTaskIdentifier {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileTaskIdentifierIClass();

	String getProfileTaskID();
	void setProfileTaskID(String value);

	public static class Properties {
		/**
		 * Matches getProfileTaskID; null until ProfileTaskIdentifierImpl.initIProperties runs.
		 */
		public static IProperty PROFILE_TASK_I_D = null;

		static {
			ProfileTaskIdentifierImpl.initIProperties();
		}
	}
}
