/*
 * Capability that adds a list of data interfaces, outGroups, with a has check.
 * Properties.OUT_GROUPS is null until the nested class's static block runs
 * ReadCapabilityImpl.initIProperties.
 */
package com.valmeto.metadata.common.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.datasourceoperation.impl.ReadCapabilityImpl;
import java.util.List;

public interface ReadCapability extends Capability {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getReadCapabilityIClass();

	List<DataInterface> getOutGroups();
	boolean hasOutGroups();

	public static class Properties extends Capability.Properties {
		public static IProperty OUT_GROUPS = null;

		static {
			ReadCapabilityImpl.initIProperties();
		}
	}
}
