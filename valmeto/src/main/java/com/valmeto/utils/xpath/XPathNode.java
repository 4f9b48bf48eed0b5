package com.valmeto.utils.xpath;

/**
 * A step of an XPath resolved in an XML schema: an element, an attribute, or a compositor
 * (sequence, choice, all) that lies between an element and the elements of its content.
 */
public interface XPathNode {

	/**
	 * @return the node this one lies in, or null for the root element
	 */
	public XPathNode getParentNode();

	/**
	 * @return the schema component of the node that is of the given class (for instance its
	 *         org.eclipse.xsd.XSDTypeDefinition), or null when it has none
	 */
	public Object getAdapter(Class<?> adapterClass);
}
