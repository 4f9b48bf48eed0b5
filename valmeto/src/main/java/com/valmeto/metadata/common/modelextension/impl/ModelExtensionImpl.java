/*
 * Abstract base for model extension objects that keeps an optional internal id and blocks access
 * on proxies that cannot be resolved.
 */
package com.valmeto.metadata.common.modelextension.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.metadata.common.modelextension.ModelExtension;
import com.valmeto.metadata.common.modelextension.ModelextensionIPackage;

public abstract class ModelExtensionImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	protected void iCheckProxy() {
		// resolveProxyUsingCallback runs only for a proxy that is not already resolving; the
		// exception follows only when that attempt returns false.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	public long iGetInternalId() {
		// An unset id reads as 0, and after iResetInternalId the getter returns 0 again.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public static void initIProperties() {
	}
}
