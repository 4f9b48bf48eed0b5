/*
 * Holds a sampling type as a string and a sampling value as an int, both settable. SAMPLING_TYPE
 * and SAMPLING_VALUE are filled from SamplingPolicyImpl.initIProperties.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.SamplingPolicyImpl;

public interface SamplingPolicy {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getSamplingPolicyIClass();

	String getSamplingType();
	void setSamplingType(String value);

	int getSamplingValue();
	void setSamplingValue(int value);

	public static class Properties {
		public static IProperty SAMPLING_TYPE = null;
		public static IProperty SAMPLING_VALUE = null;

		static {
			SamplingPolicyImpl.initIProperties();
		}
	}
}
