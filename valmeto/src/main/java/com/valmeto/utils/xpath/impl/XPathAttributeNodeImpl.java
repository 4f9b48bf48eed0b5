package com.valmeto.utils.xpath.impl;

import com.valmeto.utils.xpath.XPathNode;

import org.eclipse.xsd.XSDAttributeDeclaration;

/**
 * An attribute step (@name): its (resolved) declaration.
 */
public class XPathAttributeNodeImpl extends XPathQNameTypedNodeImpl {

	private final XSDAttributeDeclaration declaration;

	public XPathAttributeNodeImpl(XPathNode parentNode, XSDAttributeDeclaration declaration) {
		super(parentNode, declaration.getName(), declaration.getTargetNamespace());
		this.declaration = declaration;
	}

	/**
	 * The attribute's simple type (org.eclipse.xsd.XSDTypeDefinition, XSDSimpleTypeDefinition) or
	 * its declaration (XSDAttributeDeclaration).
	 */
	public Object getAdapter(Class<?> adapterClass) {
		if (adapterClass.isInstance(declaration.getTypeDefinition())) {
			return declaration.getTypeDefinition();
		}
		if (adapterClass.isInstance(declaration)) {
			return declaration;
		}
		return null;
	}
}
