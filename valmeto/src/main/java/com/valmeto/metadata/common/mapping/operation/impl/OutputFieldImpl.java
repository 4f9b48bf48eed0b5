/*
 * Represents an operation's output field as a TransformationFieldImpl bound to the OutputField
 * IClass; it adds no properties, so initIProperties registers nothing.
 */
package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.mapping.operation.OutputField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class OutputFieldImpl extends TransformationFieldImpl implements OutputField {
	private static final long serialVersionUID = 1L;

	public OutputFieldImpl() {
		iSetIClass(OperationIPackage.I_INSTANCE.getOutputFieldIClass());
	}

	/**
	 * Proxy constructor: this() sets the IClass before the proxy flag and identity are stored.
	 */
	public OutputFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
