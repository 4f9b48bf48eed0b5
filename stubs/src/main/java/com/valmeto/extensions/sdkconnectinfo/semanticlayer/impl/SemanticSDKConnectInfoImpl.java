package com.valmeto.extensions.sdkconnectinfo.semanticlayer.impl;

import com.valmeto.common.connectinfo.semanticlayer.ValidationException;
import com.valmeto.extensions.sdkconnectinfo.semanticlayer.exceptions.ConnectionPluginException;

import java.util.List;

/**
 * Stand-in for the connection validator of the connector plug-in host, which is not part of this
 * code base. The host hands the attribute values to the connector plug-in of the connection type;
 * no connector plug-in is installed here, so every connection type fails with
 * ConnectionPluginException, which callers treat as "no plug-in to ask".
 */
public final class SemanticSDKConnectInfoImpl {

	private SemanticSDKConnectInfoImpl() {
	}

	public static boolean validateConnectionAttributes(String connectionType, List<?> attributes)
			throws ValidationException, ConnectionPluginException {
		throw new ConnectionPluginException("No connector plug-in is installed for connection type " + connectionType);
	}
}
