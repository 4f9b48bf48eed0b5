package com.valmeto.extensions.sdkconnectinfo.semanticlayer.exceptions;

/**
 * Stand-in: a connector plug-in of the plug-in host is missing or failed.
 */
public class ConnectionPluginException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConnectionPluginException(String message) {
		super(message);
	}
}
