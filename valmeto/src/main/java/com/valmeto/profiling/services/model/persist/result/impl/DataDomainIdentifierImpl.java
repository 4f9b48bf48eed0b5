/*
 * Model object bound to the DataDomainIdentifier metaclass of ResultIPackage that has no typed
 * properties of its own, only an optional numeric internal id on top of the IObjectImpl base.
 */
package com.valmeto.profiling.services.model.persist.result.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.profiling.services.model.persist.result.DataDomainIdentifier;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;

public class DataDomainIdentifierImpl extends IObjectImpl implements DataDomainIdentifier {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public DataDomainIdentifierImpl() {
		iSetIClass(ResultIPackage.I_INSTANCE.getDataDomainIdentifierIClass());
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	public long iGetInternalId() {
		// An id that was never set or was reset reads as 0, so a caller cannot tell an unset id
		// from a stored 0.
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
