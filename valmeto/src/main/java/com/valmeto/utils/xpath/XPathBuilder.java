package com.valmeto.utils.xpath;

import com.valmeto.utils.xpath.impl.XPathElementNodeImpl;
import com.valmeto.utils.xpath.impl.XPathNodeUtils;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;

/**
 * Starts XPaths in an XML schema: gives the node of a global element, from which
 * impl.XPathNodeUtils resolves the steps below it.
 */
public class XPathBuilder {

	private final XSDSchema schema;

	public XPathBuilder(XSDSchema schema) {
		this.schema = schema;
	}

	/**
	 * @param namespace the element's namespace, null (or empty) for none
	 * @param ignoreNamespace true to take the first global element of that name in any namespace
	 * @return the root node, or null when the schema has no such global element
	 */
	public XPathNode getXPathRootNode(String name, String namespace, boolean ignoreNamespace) {
		for (XSDElementDeclaration declaration : schema.getElementDeclarations()) {
			if (declaration.getName().equals(name)
					&& (ignoreNamespace || XPathNodeUtils.namespaceEquals(namespace, declaration.getTargetNamespace()))) {
				return new XPathElementNodeImpl(null, declaration, declaration.getTypeDefinition(), 1, false);
			}
		}
		return null;
	}
}
