package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.metadata.common.mapping.operation.InputField;
import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class InputFieldImpl extends TransformationFieldImpl implements InputField {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public InputFieldImpl() {
		iSetIClass(OperationIPackage.I_INSTANCE.getInputFieldIClass());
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
