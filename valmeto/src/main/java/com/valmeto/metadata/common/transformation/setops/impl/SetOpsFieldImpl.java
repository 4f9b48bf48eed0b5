/*
 * Runtime object for a set-operation field; it adds no properties and only binds each instance to
 * the field class held by the package singleton.
 */
package com.valmeto.metadata.common.transformation.setops.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.setops.SetOpsField;
import com.valmeto.metadata.common.transformation.setops.SetopsIPackage;

public class SetOpsFieldImpl extends TransformationFieldImpl implements SetOpsField {
	private static final long serialVersionUID = 1L;

	public SetOpsFieldImpl() {
		iSetIClass(SetopsIPackage.I_INSTANCE.getSetOpsFieldIClass());
	}

	/**
	 * Takes the class binding from the default constructor, then marks the object as a proxy for
	 * the identity.
	 */
	public SetOpsFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
