/*
 * Holds the per-session state for one client: opaque application data, the user's authentication
 * info and the client's connection info. Every field starts null and is replaced only through its
 * setter, with no synchronization.
 */
package com.valmeto.pcsf.servicesframework.service.impl;

import com.valmeto.pcsf.authenticationframework.AuthenticationInfo;
import com.valmeto.pcsf.datatransport.ClientConnectionInfo;
import com.valmeto.pcsf.servicesframework.service.SessionContext;

/**
 * This class is the implementation for a SessionContext object.
 *
 */
public class SessionContextImpl implements SessionContext {
	/**
	 * Stored and returned exactly as set; this class never inspects it.
	 */
	private Object appData;
	private AuthenticationInfo userAuthInfo;
	private ClientConnectionInfo clientConnectionInfo;
	
	public SessionContextImpl() {
		appData = null;
	}

	public Object getAppData() {
		return appData;
	}

	public void setAppData(Object appData) {
		this.appData = appData;
	}

	public AuthenticationInfo getUserAuthInfo() {
		return userAuthInfo;
	}

	public void setUserAuthInfo(AuthenticationInfo authInfo) {
		this.userAuthInfo = authInfo;
	}

	public ClientConnectionInfo getClientConnectionInfo() {
		return clientConnectionInfo;
	}

	public void setClientConnectionInfo(ClientConnectionInfo clientConnectionInfo) {
		this.clientConnectionInfo = clientConnectionInfo;
	}

}
