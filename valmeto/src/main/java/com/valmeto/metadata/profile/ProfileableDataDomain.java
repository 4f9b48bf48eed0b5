/*
 * Pairs a DataDomain with a flag for metadata-based inference. Both IProperty handles stay null
 * until the Properties static block runs ProfileableDataDomainImpl.initIProperties.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.ProfileableDataDomainImpl;

public interface ProfileableDataDomain {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getProfileableDataDomainIClass();

	DataDomain getDataDomain();
	void setDataDomain(DataDomain value);

	boolean isMetaDataBasedInference();
	void setMetaDataBasedInference(boolean value);

	public static class Properties {
		public static IProperty DATA_DOMAIN = null;
		public static IProperty META_DATA_BASED_INFERENCE = null;

		static {
			ProfileableDataDomainImpl.initIProperties();
		}
	}
}
