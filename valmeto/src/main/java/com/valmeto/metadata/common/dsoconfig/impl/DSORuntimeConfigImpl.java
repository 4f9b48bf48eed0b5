/*
 * An abstract base that stores an object identity and checks for an unresolved proxy before the
 * identity is changed; it has no properties, so initIProperties does nothing.
 */
package com.valmeto.metadata.common.dsoconfig.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.dsoconfig.DsoconfigIPackage;

public abstract class DSORuntimeConfigImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

	protected void iCheckProxy() {
		// Throws only for a proxy that is not already resolving and that the callback fails to
		// resolve.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public static void initIProperties() {
	}
}
