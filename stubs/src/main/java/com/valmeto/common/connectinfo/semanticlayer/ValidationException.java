package com.valmeto.common.connectinfo.semanticlayer;

/**
 * Stand-in: a connector plug-in of the plug-in host rejected a connection's attribute values.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;
}
