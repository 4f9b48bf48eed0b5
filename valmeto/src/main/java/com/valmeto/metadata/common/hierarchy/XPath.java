/*
 * Declares a wrapper around a path string, with its class descriptor and a PATH handle filled on
 * first use of Properties.
 */
package com.valmeto.metadata.common.hierarchy;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.hierarchy.impl.XPathImpl;

public interface XPath {
	IClass ICLASS = HierarchyIPackage.I_INSTANCE.getXPathIClass();

	String getPath();
	void setPath(String value);

	public static class Properties {
		public static IProperty PATH = null;

		static {
			XPathImpl.initIProperties();
		}
	}
}
