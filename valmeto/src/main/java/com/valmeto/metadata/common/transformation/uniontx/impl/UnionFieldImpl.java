/*
 * Implements the union field type, which has no state of its own: the constructors only bind its
 * IClass, or also mark a proxy holding an identity, and initIProperties has nothing to fill.
 */
package com.valmeto.metadata.common.transformation.uniontx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.uniontx.UnionField;
import com.valmeto.metadata.common.transformation.uniontx.UniontxIPackage;

public class UnionFieldImpl extends TransformationFieldImpl implements UnionField {
	private static final long serialVersionUID = 1L;

	public UnionFieldImpl() {
		iSetIClass(UniontxIPackage.I_INSTANCE.getUnionFieldIClass());
	}

	public UnionFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
