package com.valmeto.metadata.webservices.datasourceoperation.evaluator;

/**
 * Constants representing the different custom XPath functions used by the web service data source operations.
 */
public class CustomXPathFunctionConstants {
  /**
   * Custom XPATH function for cookie output port in webservicedso.
   */
  public static final String OUTPUT_COOKIE_PORT_XPATH_FUNC = "WSCookieOutput";

  /**
   * Custom XPATH function for cookie input port in webservicedso.
   */
  public static final String INPUT_COOKIE_PORT_XPATH_FUNC = "WSCookieInput";

  /**
   * Custom XPATH function for endpoint url port in webservicedso
   */
  public static final String ENDPOINT_URL_PORT_XPATH_FUNC = "WSUrlInput";

  /**
   * Custom XPATH function for wsse username port in webservicedso
   */
  public static final String WSSE_USERNAME_PORT_XPATH_FUNC = "WSSEUserName";

  /**
   * Custom XPATH function for wsse password port in webservicedso
   */
  public static final String WSSE_PASSWORD_PORT_XPATH_FUNC = "WSSEPassword";

  /**
   * Custom XPATH function for HTTP header port in webservicedso
   */
  public static final String HTTP_HEADER_PORT_XPATH_FUNC = "WSHTTPHeader";

}
