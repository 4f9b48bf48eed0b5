/*
 * Named message part that is tied to one XSD SchemaElement, which describes its content. When
 * Properties is first loaded, its static block calls PartImpl.initIProperties() to set
 * SCHEMA_ELEMENT.
 */
package com.valmeto.metadata.wsdl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.wsdl.impl.PartImpl;

public interface Part extends NamedElement {
	IClass ICLASS = WsdlIPackage.I_INSTANCE.getPartIClass();

	SchemaElement getSchemaElement();
	void setSchemaElement(SchemaElement value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty SCHEMA_ELEMENT = null;

		static {
			PartImpl.initIProperties();
		}
	}
}
