package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.metadata.common.mapping.operation.FaultField;
import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class FaultFieldImpl extends TransformationFieldImpl implements FaultField {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public FaultFieldImpl() {
		iSetIClass(OperationIPackage.I_INSTANCE.getFaultFieldIClass());
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public static void initIProperties() {
	}
}
