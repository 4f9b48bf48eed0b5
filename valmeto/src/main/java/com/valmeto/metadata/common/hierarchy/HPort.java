/*
 * Declares a port that pairs an XPath with a StructuralFeature, together with its class descriptor
 * and property handles filled by HPortImpl.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.impl.HPortImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface HPort {
	IClass ICLASS = HierarchyIPackage.I_INSTANCE.getHPortIClass();

	XPath getPath();
	void setPath(XPath value);

	StructuralFeature getFeature();
	void setFeature(StructuralFeature value);

	public static class Properties {
		/**
		 * Null until the static block runs on first use of this class.
		 */
		public static IProperty PATH = null;
		public static IProperty FEATURE = null;

		static {
			HPortImpl.initIProperties();
		}
	}
}
