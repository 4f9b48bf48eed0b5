package com.valmeto.extensions.sdkconnectinfo.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK connect info utility of the connector plug-in host, which is not part of
 * this code base. The host reads a connection's attribute values through the attribute
 * definitions of the connector plug-in that owns the connection type; with no connector plug-in
 * installed there are no attribute definitions, so the list is empty.
 */
public final class SDKConnectInfoUtil {

	private SDKConnectInfoUtil() {
	}

	/**
	 * The connection's attribute values as generic objects, one per attribute its connector defines.
	 */
	public static <T> List<T> getPropertiesMap(Object connectInfo) {
		return new ArrayList<T>();
	}
}
