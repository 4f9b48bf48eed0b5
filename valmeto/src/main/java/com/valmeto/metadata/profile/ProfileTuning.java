/*
 * Base contract for tunings, exposing only an IClass and an empty Properties base.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;

public interface ProfileTuning {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getProfileTuningIClass();

	public static class Properties {
	}
}
