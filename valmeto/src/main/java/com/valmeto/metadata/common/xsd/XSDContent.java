/*
 * Declares a file entry with a name and text contents. Its Properties class fills both descriptors
 * through XSDContentImpl.initIProperties when first loaded.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.xsd.impl.XSDContentImpl;

public interface XSDContent {
	IClass ICLASS = XsdIPackage.I_INSTANCE.getXSDContentIClass();

	String getFileName();
	void setFileName(String value);

	String getContents();
	void setContents(String value);

	public static class Properties {
		public static IProperty FILE_NAME = null;
		public static IProperty CONTENTS = null;

		static {
			XSDContentImpl.initIProperties();
		}
	}
}
