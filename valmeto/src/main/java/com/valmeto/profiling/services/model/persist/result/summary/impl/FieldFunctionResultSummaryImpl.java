/*
 * Serves as the abstract base of the field-level result summaries. It holds the identity field and
 * the proxy check that the subclass constructors and accessors use. Subclasses add their own
 * properties, and their proxy constructors set the inherited iIdentity directly.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.profiling.services.model.persist.result.summary.FieldFunctionResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;

public abstract class FieldFunctionResultSummaryImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

	protected void iCheckProxy() {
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

	/**
	 * Does nothing here; each subclass declares its own static initIProperties to bind its
	 * Properties constants.
	 */
	public static void initIProperties() {
	}
}
