/*
 * Implements the input field as a plain transformation field that only binds its metadata class.
 * The identity constructor also marks the object as a proxy for that identity, and initIProperties
 * has nothing to fill.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class InputFieldImpl extends TransformationFieldImpl implements InputField {
	private static final long serialVersionUID = 1L;

	public InputFieldImpl() {
		iSetIClass(DataobjectmapIPackage.I_INSTANCE.getInputFieldIClass());
	}

	public InputFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
