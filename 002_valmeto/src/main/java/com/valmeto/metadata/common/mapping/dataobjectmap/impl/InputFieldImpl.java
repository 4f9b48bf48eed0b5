package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class InputFieldImpl extends TransformationFieldImpl implements InputField {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public InputFieldImpl() {
		iSetIClass(DataobjectmapIPackage.I_INSTANCE.getInputFieldIClass());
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
