/*
 * Concrete R2HDataInterface that only binds each instance to its metaclass, with a second
 * constructor that builds a proxy carrying an identity.
 */
package com.valmeto.metadata.common.transformation.r2htx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.r2htx.R2HDataInterface;
import com.valmeto.metadata.common.transformation.r2htx.R2htxIPackage;

public class R2HDataInterfaceImpl extends TransformationDataInterfaceImpl implements R2HDataInterface {
	private static final long serialVersionUID = 1L;

	public R2HDataInterfaceImpl() {
		iSetIClass(R2htxIPackage.I_INSTANCE.getR2HDataInterfaceIClass());
	}

	/**
	 * this() sets the metaclass first; the object is then flagged as a proxy for the given
	 * identity.
	 */
	public R2HDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Empty because the type adds no properties beyond its superclass.
	 */
	public static void initIProperties() {
	}
}
