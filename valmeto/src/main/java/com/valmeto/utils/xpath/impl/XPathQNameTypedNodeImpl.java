package com.valmeto.utils.xpath.impl;

import com.valmeto.utils.xpath.NamespaceContext;
import com.valmeto.utils.xpath.XPathNode;
import com.valmeto.utils.xpath.XPathQNameTypedNode;

/**
 * What element and attribute nodes share: a parent and a qualified name.
 */
abstract class XPathQNameTypedNodeImpl implements XPathQNameTypedNode {

	private final XPathNode parentNode;
	private final String name;
	private final String namespace;

	XPathQNameTypedNodeImpl(XPathNode parentNode, String name, String namespace) {
		this.parentNode = parentNode;
		this.name = name;
		// An empty namespace is stored as null, so getNamespace and getXPathLiteral treat "" and
		// null alike as no namespace.
		this.namespace = namespace == null || namespace.length() == 0 ? null : namespace;
	}

	public XPathNode getParentNode() {
		return parentNode;
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}

	/**
	 * A name in a namespace without a prefix in the context is written {namespace}name.
	 */
	public String getXPathLiteral(NamespaceContext context) {
		String literal = name;
		if (namespace != null) {
			String prefix = context == null ? null : context.getPrefix(namespace);
			if (prefix == null) {
				literal = "{" + namespace + "}" + name;
			} else if (prefix.length() > 0) {
				literal = prefix + ":" + name;
			}
		}
		// Attributes get the "@" abbreviation on every form, e.g. "@p:id" or "@{ns}id".
		return this instanceof XPathAttributeNodeImpl ? "@" + literal : literal;
	}

	@Override
	public String toString() {
		return getXPathLiteral(null);
	}
}
