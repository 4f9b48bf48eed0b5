/*
 * Implements the target transaction field as a resource access field bound to the TargetTxField
 * class descriptor. It offers a proxy constructor and an empty initIProperties, because the class
 * adds no properties of its own.
 */
package com.valmeto.metadata.common.transformation.target.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxFieldImpl;
import com.valmeto.metadata.common.transformation.target.TargetIPackage;
import com.valmeto.metadata.common.transformation.target.TargetTxField;

public class TargetTxFieldImpl extends ResourceAccessTxFieldImpl implements TargetTxField {
	private static final long serialVersionUID = 1L;

	public TargetTxFieldImpl() {
		iSetIClass(TargetIPackage.I_INSTANCE.getTargetTxFieldIClass());
	}

	public TargetTxFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
