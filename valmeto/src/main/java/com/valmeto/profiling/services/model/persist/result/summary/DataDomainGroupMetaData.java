/*
 * Declares a named data domain group, the element type of DataDomainMetaData's group list. Its one
 * property handle is set up by the Impl class's initIProperties.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.DataDomainGroupMetaDataImpl;

public interface DataDomainGroupMetaData {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getDataDomainGroupMetaDataIClass();

	String getDataDomainGroupName();
	void setDataDomainGroupName(String value);

	public static class Properties {
		public static IProperty DATA_DOMAIN_GROUP_NAME = null;

		static {
			// Runs on the first use of Properties.
			DataDomainGroupMetaDataImpl.initIProperties();
		}
	}
}
