/*
 * Concrete R2SoapTx with no state of its own; the constructors set its metaclass and, for proxies,
 * the proxy flag and identity.
 */
package com.valmeto.metadata.common.transformation.r2soaptx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapTx;
import com.valmeto.metadata.common.transformation.r2soaptx.R2soaptxIPackage;

public class R2SoapTxImpl extends AbstractTransformationImpl implements R2SoapTx {
	private static final long serialVersionUID = 1L;

	public R2SoapTxImpl() {
		iSetIClass(R2soaptxIPackage.I_INSTANCE.getR2SoapTxIClass());
	}

	public R2SoapTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Nothing to bind, since R2SoapTx.Properties declares no fields.
	 */
	public static void initIProperties() {
	}
}
