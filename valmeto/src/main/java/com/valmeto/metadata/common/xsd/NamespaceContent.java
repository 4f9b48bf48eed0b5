/*
 * Declares a namespace entry with a namespace string, a prefix and a list of XSD contents, along
 * with descriptors for generic access.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.NamespaceContentImpl;
import java.util.List;

public interface NamespaceContent {
	IClass ICLASS = XsdIPackage.I_INSTANCE.getNamespaceContentIClass();

	String getNamespace();
	void setNamespace(String value);

	String getPrefix();
	void setPrefix(String value);

	List<XSDContent> getXsdContents();
	boolean hasXsdContents();

	/**
	 * Loading this class runs NamespaceContentImpl.initIProperties, which replaces the null field
	 * values.
	 */
	public static class Properties {
		public static IProperty NAMESPACE = null;
		public static IProperty PREFIX = null;
		public static IProperty XSD_CONTENTS = null;

		static {
			NamespaceContentImpl.initIProperties();
		}
	}
}
