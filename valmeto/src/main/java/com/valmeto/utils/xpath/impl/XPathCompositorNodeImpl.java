package com.valmeto.utils.xpath.impl;

import com.valmeto.utils.xpath.XPathCompositorNode;
import com.valmeto.utils.xpath.XPathNode;

import org.eclipse.xsd.XSDModelGroup;

/**
 * A sequence, choice or all on the way from an element to an element of its content.
 */
public class XPathCompositorNodeImpl implements XPathCompositorNode {

	private final XPathNode parentNode;
	private final XSDModelGroup modelGroup;
	private final int maxOccurs;

	public XPathCompositorNodeImpl(XPathNode parentNode, XSDModelGroup modelGroup, int maxOccurs) {
		this.parentNode = parentNode;
		this.modelGroup = modelGroup;
		this.maxOccurs = maxOccurs;
	}

	public XPathNode getParentNode() {
		return parentNode;
	}

	public int getMaxOccurs() {
		return maxOccurs;
	}

	/**
	 * The model group (org.eclipse.xsd.XSDModelGroup).
	 */
	public Object getAdapter(Class<?> adapterClass) {
		return adapterClass.isInstance(modelGroup) ? modelGroup : null;
	}

	@Override
	public String toString() {
		return modelGroup.getCompositor().getLiteral();
	}
}
