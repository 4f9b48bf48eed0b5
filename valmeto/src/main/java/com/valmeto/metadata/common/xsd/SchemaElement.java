/*
 * Declares a named element with a namespace string. Its Properties class gets NAMESPACE from
 * SchemaElementImpl.initIProperties when first loaded.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.xsd.impl.SchemaElementImpl;

public interface SchemaElement extends NamedElement {
	IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaElementIClass();

	String getNamespace();
	void setNamespace(String value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty NAMESPACE = null;

		static {
			SchemaElementImpl.initIProperties();
		}
	}
}
