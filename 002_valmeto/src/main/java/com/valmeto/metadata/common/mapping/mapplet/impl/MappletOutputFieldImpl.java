package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class MappletOutputFieldImpl extends TransformationFieldImpl implements MappletOutputField {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public MappletOutputFieldImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletOutputFieldIClass());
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
