package com.valmeto.utils.xpath;

/**
 * A sequence, choice or all that lies between an element and the elements of its content.
 */
public interface XPathCompositorNode extends XPathNode {

	/**
	 * @return how often the compositor may repeat; -1 for unbounded
	 */
	public int getMaxOccurs();
}
