/*
 * Models a verbose row as a list of ProfileableFieldDetail entries, with a check for whether that
 * list is present. The VERBOSE_FIELD_DETAILS constant is set up through the impl's
 * initIProperties.
 */
package com.valmeto.profiling.services.model.persist.result.verbose;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.verbose.impl.VerboseDetailDataImpl;
import java.util.List;

public interface VerboseDetailData {
	IClass ICLASS = VerboseIPackage.I_INSTANCE.getVerboseDetailDataIClass();

	List<ProfileableFieldDetail> getVerboseFieldDetails();
	boolean hasVerboseFieldDetails();

	public static class Properties {
		public static IProperty VERBOSE_FIELD_DETAILS = null;

		static {
			VerboseDetailDataImpl.initIProperties();
		}
	}
}
