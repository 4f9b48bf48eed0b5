package com.valmeto.utils.xpath.impl;

import com.valmeto.utils.xpath.XPathElementNode;
import com.valmeto.utils.xpath.XPathNode;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * An element step: its (resolved) declaration and the type it has on this path.
 */
public class XPathElementNodeImpl extends XPathQNameTypedNodeImpl implements XPathElementNode {

	private final XSDElementDeclaration declaration;
	private final XSDTypeDefinition type;
	private final int computedMaxOccurs;
	private final boolean substitutedType;

	public XPathElementNodeImpl(XPathNode parentNode, XSDElementDeclaration declaration, XSDTypeDefinition type,
			int computedMaxOccurs, boolean substitutedType) {
		super(parentNode, declaration.getName(), declaration.getTargetNamespace());
		this.declaration = declaration;
		this.type = type;
		this.computedMaxOccurs = computedMaxOccurs;
		this.substitutedType = substitutedType;
	}

	public int getComputedMaxOccurs() {
		return computedMaxOccurs;
	}

	public boolean isSubstitutedType() {
		return substitutedType;
	}

	/**
	 * The element's type (org.eclipse.xsd.XSDTypeDefinition and its subinterfaces) or its
	 * declaration (XSDElementDeclaration).
	 */
	public Object getAdapter(Class<?> adapterClass) {
		if (adapterClass.isInstance(type)) {
			return type;
		}
		if (adapterClass.isInstance(declaration)) {
			return declaration;
		}
		return null;
	}
}
