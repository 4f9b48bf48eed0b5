package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.mapping.operation.OutputField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class OutputFieldImpl extends TransformationFieldImpl implements OutputField {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public OutputFieldImpl() {
		iSetIClass(OperationIPackage.I_INSTANCE.getOutputFieldIClass());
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
