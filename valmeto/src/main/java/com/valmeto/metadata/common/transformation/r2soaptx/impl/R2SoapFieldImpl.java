/*
 * Concrete R2SoapField with no state of its own: the constructors set the metaclass and, for
 * proxies, the proxy flag and identity.
 */
package com.valmeto.metadata.common.transformation.r2soaptx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapField;
import com.valmeto.metadata.common.transformation.r2soaptx.R2soaptxIPackage;

public class R2SoapFieldImpl extends TransformationFieldImpl implements R2SoapField {
	private static final long serialVersionUID = 1L;

	public R2SoapFieldImpl() {
		iSetIClass(R2soaptxIPackage.I_INSTANCE.getR2SoapFieldIClass());
	}

	/**
	 * Proxy constructor: the metaclass comes from this(), then the object is marked as a proxy for
	 * the identity.
	 */
	public R2SoapFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
