/*
 * Declares creation methods for the four xsd types, with one shared factory built when the
 * interface is initialized.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.xsd.impl.XsdIFactoryImpl;

public interface XsdIFactory extends IFactory {
	XsdIFactory I_INSTANCE = new XsdIFactoryImpl();

	Schema createSchema();
	NamespaceContent createNamespaceContent();
	XSDContent createXSDContent();
	SchemaElement createSchemaElement();
}
