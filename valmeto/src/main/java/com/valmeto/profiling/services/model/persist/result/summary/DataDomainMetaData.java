/*
 * Declares a data domain: its name, the groups it belongs to, and two flags for whether inference
 * runs on data and on metadata. There is no setter for the group list; callers read it, and
 * hasDataDomainGroups tests it first.
 */
package com.valmeto.profiling.services.model.persist.result.summary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.profiling.services.model.persist.result.summary.impl.DataDomainMetaDataImpl;
import java.util.List;

public interface DataDomainMetaData {
	IClass ICLASS = SummaryIPackage.I_INSTANCE.getDataDomainMetaDataIClass();

	String getDataDomainName();
	void setDataDomainName(String value);

	List<DataDomainGroupMetaData> getDataDomainGroups();
	boolean hasDataDomainGroups();

	boolean isDataInference();
	void setDataInference(boolean value);

	boolean isMetaDataInference();
	void setMetaDataInference(boolean value);

	public static class Properties {
		public static IProperty DATA_DOMAIN_NAME = null;
		public static IProperty DATA_DOMAIN_GROUPS = null;
		public static IProperty DATA_INFERENCE = null;
		public static IProperty META_DATA_INFERENCE = null;

		static {
			// Runs on the first use of Properties, before any handle here is read.
			DataDomainMetaDataImpl.initIProperties();
		}
	}
}
