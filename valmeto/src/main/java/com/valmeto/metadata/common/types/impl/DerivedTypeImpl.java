/*
 * Base implementation for derived types that keeps an identity object; setting it runs the proxy
 * check and the pre-set checks, while resetting runs only the proxy check.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.types.DerivedType;
import com.valmeto.metadata.common.types.TypesIPackage;

public abstract class DerivedTypeImpl extends TypeImpl {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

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
