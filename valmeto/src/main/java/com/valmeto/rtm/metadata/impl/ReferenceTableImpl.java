/*
 * A named metadata element whose class is the reference table class. The identity constructor
 * marks the instance as a proxy that carries only its identity.
 */
package com.valmeto.rtm.metadata.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.rtm.metadata.MetadataIPackage;
import com.valmeto.rtm.metadata.ReferenceTable;

public class ReferenceTableImpl extends NamedElementImpl implements ReferenceTable {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

	public ReferenceTableImpl() {
		iSetIClass(MetadataIPackage.I_INSTANCE.getReferenceTableIClass());
	}

	public ReferenceTableImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	/**
	 * The proxy check and the pre-set checks both run before the field is assigned, so the
	 * identity changes only after both return.
	 */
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
