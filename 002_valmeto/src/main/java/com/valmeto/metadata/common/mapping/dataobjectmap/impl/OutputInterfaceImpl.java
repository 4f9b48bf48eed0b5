package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputInterface;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;

public class OutputInterfaceImpl extends TransformationDataInterfaceImpl implements OutputInterface {
	private static final long serialVersionUID = 1L;

	protected Long iInternalId;

	public OutputInterfaceImpl() {
		iSetIClass(DataobjectmapIPackage.I_INSTANCE.getOutputInterfaceIClass());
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
