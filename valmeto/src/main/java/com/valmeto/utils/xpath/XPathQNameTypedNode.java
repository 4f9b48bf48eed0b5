package com.valmeto.utils.xpath;

/**
 * A node named by a qualified name: an element or an attribute.
 */
public interface XPathQNameTypedNode extends XPathNode {

	public String getName();

	/**
	 * @return the namespace of the name, or null for no namespace
	 */
	public String getNamespace();

	/**
	 * @return the step as written in an XPath with the prefixes of the context (an attribute with
	 *         a leading @)
	 */
	public String getXPathLiteral(NamespaceContext context);
}
