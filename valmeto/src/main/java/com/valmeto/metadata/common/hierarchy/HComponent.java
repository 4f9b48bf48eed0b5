/*
 * Declares a component that references a schema and holds a list of HGroup entries, with its class
 * descriptor and lazily filled property handles.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.impl.HComponentImpl;
import com.valmeto.metadata.common.xsd.Schema;
import java.util.List;

public interface HComponent {
	IClass ICLASS = HierarchyIPackage.I_INSTANCE.getHComponentIClass();

	Schema getSchema();
	void setSchema(Schema value);

	List<HGroup> getGroups();
	boolean hasGroups();

	public static class Properties {
		/**
		 * Both handles stay null until the static block runs on first use of Properties.
		 */
		public static IProperty SCHEMA = null;
		public static IProperty GROUPS = null;

		static {
			HComponentImpl.initIProperties();
		}
	}
}
