package com.valmeto.metadata.common.hierarchy.evaluator;

/**
 * XPath paths that are found in RH meta-data and error messages can often be
 * customized to a particular delimiter or context.
 * 
 */


public interface XPathCustomizer {
	
	/**
	 * Gives the form of a path used in error messages; validation itself compares the raw path.
	 */
	public String getCustomizedXPath(String xpath);
}
