/*
 * Runtime object for GenericTxField: it adds no state to TransformationFieldImpl and only binds
 * itself to that class.
 */
package com.valmeto.metadata.common.transformation.generic.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.generic.GenericIPackage;
import com.valmeto.metadata.common.transformation.generic.GenericTxField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class GenericTxFieldImpl extends TransformationFieldImpl implements GenericTxField {
	private static final long serialVersionUID = 1L;

	public GenericTxFieldImpl() {
		iSetIClass(GenericIPackage.I_INSTANCE.getGenericTxFieldIClass());
	}

	/**
	 * Proxy constructor: this() sets the class first, then the object is flagged as a proxy with
	 * the given identity.
	 */
	public GenericTxFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
