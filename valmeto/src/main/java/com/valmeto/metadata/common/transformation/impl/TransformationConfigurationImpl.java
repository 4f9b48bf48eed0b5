/*
 * Model object with no properties of its own. It only binds itself to its class in the
 * transformation package and keeps an optional internal id, so initIProperties has nothing to
 * register. Its proxy check throws UnresolvedProxyException when a proxy cannot be resolved
 * through the callback.
 */
package com.valmeto.metadata.common.transformation.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.metadata.common.transformation.TransformationConfiguration;
import com.valmeto.metadata.common.transformation.TransformationIPackage;

public class TransformationConfigurationImpl extends IObjectImpl implements TransformationConfiguration {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public TransformationConfigurationImpl() {
		iSetIClass(TransformationIPackage.I_INSTANCE.getTransformationConfigurationIClass());
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Returns 0 when no id has been set or after iResetInternalId has cleared it.
	 */
	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	/**
	 * The checks run before the assignment, so a rejected id leaves the old one in place.
	 */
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
