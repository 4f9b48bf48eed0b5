package com.valmeto.utils.xpath;

/**
 * The prefixes an XPath uses for namespaces. The empty prefix names the namespace of unprefixed
 * steps.
 */
public interface NamespaceContext {

	/**
	 * @return the namespace bound to the prefix, or null when the prefix is not bound
	 */
	public String getNamespaceURI(String prefix);

	/**
	 * @return a prefix bound to the namespace, or null when none is
	 */
	public String getPrefix(String namespaceURI);
}
