package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.MappingIPackage;

public class InstanceImpl extends NamedElementImpl implements Instance {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

	public InstanceImpl() {
		iSetIClass(MappingIPackage.I_INSTANCE.getInstanceIClass());
	}

	public InstanceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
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

	public static void initIProperties() {
	}
}
