/*
 * Holds the prefix, namespace and function-name strings for the INFA Key and as_xml XPath
 * functions as public static constants; the dt prefix and namespace share one value.
 */
package com.valmeto.metadata.common.hierarchy.evaluator;

public class Constants {

	public static final String INFA_PREFIX = "INFA";
	public static final String INFA_NAMESAPCE = "valmeto.com/xpath";
	public static final String INFA_KEY_FUNCTION_NAME = "Key";

	public static final String DT_PREFIX = "dt";
	public static final String DT_NAMESPACE = "dt";
	public static final String DT_AS_XML_FUNCTION_NAME = "as_xml";
	public static final String INFA_AS_XML_FUNCTION_NAME = "as_xml";

}
