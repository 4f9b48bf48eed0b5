package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

public abstract class CanonicalDataObjectImpl extends NamedElementImpl {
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
