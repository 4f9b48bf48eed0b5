/*
 * Backs a component interface: a named element that adds only identity handling, with the identity
 * constructor making a proxy. initIProperties is empty since the class declares no own properties.
 */
package com.valmeto.metadata.common.component.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.component.ComponentIPackage;
import com.valmeto.metadata.common.component.ComponentInterface;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

public class ComponentInterfaceImpl extends NamedElementImpl implements ComponentInterface {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

	public ComponentInterfaceImpl() {
		iSetIClass(ComponentIPackage.I_INSTANCE.getComponentInterfaceIClass());
	}

	public ComponentInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Does not call iCheckProxy, unlike iSetIdentity and iResetIdentity.
	 */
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
