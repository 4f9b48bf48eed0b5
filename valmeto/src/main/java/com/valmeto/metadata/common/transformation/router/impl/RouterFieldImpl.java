/*
 * Runtime object for a router field; it adds no properties and only binds each instance to the
 * router field class held by the package singleton.
 */
package com.valmeto.metadata.common.transformation.router.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.router.RouterField;
import com.valmeto.metadata.common.transformation.router.RouterIPackage;

public class RouterFieldImpl extends TransformationFieldImpl implements RouterField {
	private static final long serialVersionUID = 1L;

	public RouterFieldImpl() {
		iSetIClass(RouterIPackage.I_INSTANCE.getRouterFieldIClass());
	}

	/**
	 * Proxy constructor: takes the class binding from the no-argument constructor, then marks the
	 * object as a proxy for the given identity.
	 */
	public RouterFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
