/*
 * Declares a component shaped like HComponent but holding RHGroup entries: a schema reference, a
 * group list, a class descriptor and property handles.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.impl.RHComponentImpl;
import com.valmeto.metadata.common.xsd.Schema;
import java.util.List;

public interface RHComponent {
	IClass ICLASS = HierarchyIPackage.I_INSTANCE.getRHComponentIClass();

	Schema getSchema();
	void setSchema(Schema value);

	List<RHGroup> getGroups();
	boolean hasGroups();

	public static class Properties {
		/**
		 * Null until RHComponentImpl's initializer runs from the static block.
		 */
		public static IProperty SCHEMA = null;
		public static IProperty GROUPS = null;

		static {
			RHComponentImpl.initIProperties();
		}
	}
}
