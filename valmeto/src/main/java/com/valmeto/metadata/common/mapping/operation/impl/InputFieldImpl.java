/*
 * Implements an input field with no state of its own; the constructors only bind the input-field
 * class and, for a proxy, mark it and store its identity.
 */
package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.operation.InputField;
import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class InputFieldImpl extends TransformationFieldImpl implements InputField {
	private static final long serialVersionUID = 1L;

	public InputFieldImpl() {
		iSetIClass(OperationIPackage.I_INSTANCE.getInputFieldIClass());
	}

	public InputFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
