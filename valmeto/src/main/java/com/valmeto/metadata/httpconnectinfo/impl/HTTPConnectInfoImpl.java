/*
 * Implements HTTPConnectInfo entirely through inherited ConnectInfo state, adding only the binding
 * to its metadata class and proxy construction.
 */
package com.valmeto.metadata.httpconnectinfo.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.connectinfo.impl.ConnectInfoImpl;
import com.valmeto.metadata.httpconnectinfo.HTTPConnectInfo;
import com.valmeto.metadata.httpconnectinfo.HttpconnectinfoIPackage;

public class HTTPConnectInfoImpl extends ConnectInfoImpl implements HTTPConnectInfo {
	private static final long serialVersionUID = 1L;

	public HTTPConnectInfoImpl() {
		iSetIClass(HttpconnectinfoIPackage.I_INSTANCE.getHTTPConnectInfoIClass());
	}

	public HTTPConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		// Marks the object as a proxy for the given identity, which must be resolved before its
		// accessors can be used.
		iIdentity = identity;
	}

	/**
	 * Binds nothing, since this class declares no properties of its own.
	 */
	public static void initIProperties() {
	}
}
