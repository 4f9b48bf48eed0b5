package com.valmeto.utils.xpath;

/**
 * An element step.
 */
public interface XPathElementNode extends XPathQNameTypedNode {

	/**
	 * @return how often the element may occur in its parent element, counting the compositors
	 *         between them (1 for the root element); -1 for unbounded
	 */
	public int getComputedMaxOccurs();

	/**
	 * @return true when the element has another type than the one its declaration gives (a
	 *         derived type chosen with xsi:type, or a member of the declaration's substitution
	 *         group of another type)
	 */
	public boolean isSubstitutedType();
}
