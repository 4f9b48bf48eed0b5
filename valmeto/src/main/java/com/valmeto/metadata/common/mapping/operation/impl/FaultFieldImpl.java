/*
 * Implements a fault field with no state of its own; the constructors only bind the fault-field
 * class and, for a proxy, mark it and store its identity.
 */
package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.operation.FaultField;
import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class FaultFieldImpl extends TransformationFieldImpl implements FaultField {
	private static final long serialVersionUID = 1L;

	public FaultFieldImpl() {
		iSetIClass(OperationIPackage.I_INSTANCE.getFaultFieldIClass());
	}

	public FaultFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
