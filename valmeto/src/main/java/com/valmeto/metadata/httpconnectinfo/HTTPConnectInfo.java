/*
 * Declares the HTTP connection-info type as a ConnectInfo subtype that adds no properties of its
 * own; its metadata class comes from the httpconnectinfo package.
 */
package com.valmeto.metadata.httpconnectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;

public interface HTTPConnectInfo extends ConnectInfo {
	IClass ICLASS = HttpconnectinfoIPackage.I_INSTANCE.getHTTPConnectInfoIClass();

	public static class Properties extends ConnectInfo.Properties {
	}
}
