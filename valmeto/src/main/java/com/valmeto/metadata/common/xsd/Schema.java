/*
 * Declares a named schema holding one main namespace content, a list of namespace contents and a
 * list of further schemas of the same type.
 */
package com.valmeto.metadata.common.xsd;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.xsd.impl.SchemaImpl;
import java.util.List;

public interface Schema extends NamedElement {
	IClass ICLASS = XsdIPackage.I_INSTANCE.getSchemaIClass();

	NamespaceContent getMainContent();
	void setMainContent(NamespaceContent value);

	List<NamespaceContent> getNamespaceContents();
	boolean hasNamespaceContents();

	List<com.valmeto.metadata.common.xsd.Schema> getImportedSchemas();
	boolean hasImportedSchemas();

	/**
	 * Inherits NamedElement's descriptors. The first use of this class runs
	 * SchemaImpl.initIProperties, which fills the three fields declared here.
	 */
	public static class Properties extends NamedElement.Properties {
		public static IProperty MAIN_CONTENT = null;
		public static IProperty NAMESPACE_CONTENTS = null;
		public static IProperty IMPORTED_SCHEMAS = null;

		static {
			SchemaImpl.initIProperties();
		}
	}
}
