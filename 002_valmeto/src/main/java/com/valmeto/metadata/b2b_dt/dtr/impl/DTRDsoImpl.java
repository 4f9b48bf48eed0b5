package com.valmeto.metadata.b2b_dt.dtr.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.b2b_dt.dtr.DTRDso;
import com.valmeto.metadata.b2b_dt.dtr.DtrIPackage;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;

public class DTRDsoImpl extends DataSourceOperationImpl implements DTRDso {
	private static final long serialVersionUID = 1L;

	public DTRDsoImpl() {
		iSetIClass(DtrIPackage.I_INSTANCE.getDTRDsoIClass());
	}

	public DTRDsoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
