/*
 * Concrete FieldVerboseSummaryData object, created either as an ordinary instance or as a proxy
 * that holds only an identity. Setting or clearing the identity first goes through iCheckProxy.
 * That check lets a proxy pass only while it is resolving or when a callback resolves it;
 * otherwise it throws.
 */
package com.valmeto.profiling.services.model.persist.result.verbose.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.profiling.services.model.persist.result.verbose.FieldVerboseSummaryData;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseIPackage;

public class FieldVerboseSummaryDataImpl extends IObjectImpl implements FieldVerboseSummaryData {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

	public FieldVerboseSummaryDataImpl() {
		// Both constructors set the IClass, because the proxy constructor chains to this one.
		iSetIClass(VerboseIPackage.I_INSTANCE.getFieldVerboseSummaryDataIClass());
	}

	public FieldVerboseSummaryDataImpl(IIdentity identity) {
		this();
		// Marks the new object as a proxy that knows only its identity.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		// The callback is tried only for a proxy that is not already resolving, and if it fails an
		// UnresolvedProxyException is thrown.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Skips the proxy check, so a proxy's identity can be read before it is resolved.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// Runs after the proxy check and before the new identity is stored.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	/**
	 * Has nothing to assign, since FieldVerboseSummaryData.Properties declares no constants.
	 */
	public static void initIProperties() {
	}
}
