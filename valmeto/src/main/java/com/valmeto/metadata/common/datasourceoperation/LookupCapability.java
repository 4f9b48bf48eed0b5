/*
 * Read capability that adds its own list of data interfaces, inGroups, with a has check.
 * Properties.IN_GROUPS is null until the nested class is initialized and its static block runs
 * LookupCapabilityImpl.initIProperties.
 */
package com.valmeto.metadata.common.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.datasourceoperation.impl.LookupCapabilityImpl;
import java.util.List;

public interface LookupCapability extends ReadCapability {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getLookupCapabilityIClass();

	List<DataInterface> getInGroups();
	boolean hasInGroups();

	public static class Properties extends ReadCapability.Properties {
		public static IProperty IN_GROUPS = null;

		static {
			LookupCapabilityImpl.initIProperties();
		}
	}
}
