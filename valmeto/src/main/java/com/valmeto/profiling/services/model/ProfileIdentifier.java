/*
 * Model type identifying a profile by a single string id.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.impl.ProfileIdentifierImpl;

public interface ProfileIdentifier {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getProfileIdentifierIClass();

	String getProfileID();
	void setProfileID(String value);

	public static class Properties {
		/**
		 * Matches getProfileID; null until ProfileIdentifierImpl.initIProperties runs from the
		 * static block.
		 */
		public static IProperty PROFILE_I_D = null;

		static {
			ProfileIdentifierImpl.initIProperties();
		}
	}
}
