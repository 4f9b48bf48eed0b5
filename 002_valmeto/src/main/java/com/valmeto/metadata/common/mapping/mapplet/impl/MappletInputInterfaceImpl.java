package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputInterface;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;

public class MappletInputInterfaceImpl extends TransformationDataInterfaceImpl implements MappletInputInterface {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public MappletInputInterfaceImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletInputInterfaceIClass());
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
