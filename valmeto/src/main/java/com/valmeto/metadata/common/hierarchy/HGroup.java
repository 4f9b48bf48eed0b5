/*
 * Declares a group with an XPath, a single StructuralFeature port and a list of HPort entries,
 * plus its class descriptor and property handles.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.impl.HGroupImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public interface HGroup {
	IClass ICLASS = HierarchyIPackage.I_INSTANCE.getHGroupIClass();

	XPath getPath();
	void setPath(XPath value);

	StructuralFeature getPort();
	void setPort(StructuralFeature value);

	List<HPort> getPorts();
	boolean hasPorts();

	public static class Properties {
		/**
		 * These handles stay null until the static block below copies them from the registered
		 * descriptor.
		 */
		public static IProperty PATH = null;
		public static IProperty PORT = null;
		public static IProperty PORTS = null;

		static {
			HGroupImpl.initIProperties();
		}
	}
}
