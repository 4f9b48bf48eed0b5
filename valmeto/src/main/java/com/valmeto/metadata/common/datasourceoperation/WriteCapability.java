/*
 * Capability that adds a list of data interfaces, inGroups, with a has check. Properties.IN_GROUPS
 * is null until the nested class's static block runs WriteCapabilityImpl.initIProperties.
 */
package com.valmeto.metadata.common.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.datasourceoperation.impl.WriteCapabilityImpl;
import java.util.List;

public interface WriteCapability extends Capability {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getWriteCapabilityIClass();

	List<DataInterface> getInGroups();
	boolean hasInGroups();

	public static class Properties extends Capability.Properties {
		public static IProperty IN_GROUPS = null;

		static {
			WriteCapabilityImpl.initIProperties();
		}
	}
}
