/*
 * Model type for a container of profileable records: a list accessor, a check for whether records
 * are present, and a PROFILE_RECORDS property handle filled in when Properties is first loaded.
 */
package com.valmeto.profiling.services.model;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.profiling.services.model.impl.SourceDefinitionContainerImpl;
import java.util.List;

public interface SourceDefinitionContainer {
	IClass ICLASS = ModelIPackage.I_INSTANCE.getSourceDefinitionContainerIClass();

	List<ProfileableRecord> getProfileRecords();
	boolean hasProfileRecords();

	public static class Properties {
		public static IProperty PROFILE_RECORDS = null;

		static {
			// PROFILE_RECORDS stays null until this static block has run the implementation's
			// initIProperties.
			SourceDefinitionContainerImpl.initIProperties();
		}
	}
}
