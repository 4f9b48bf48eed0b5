/*
 * Runtime object for H2RField; it only binds itself to that class and keeps
 * TransformationFieldImpl's state.
 */
package com.valmeto.metadata.common.transformation.h2rtx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.h2rtx.H2RField;
import com.valmeto.metadata.common.transformation.h2rtx.H2rtxIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class H2RFieldImpl extends TransformationFieldImpl implements H2RField {
	private static final long serialVersionUID = 1L;

	public H2RFieldImpl() {
		iSetIClass(H2rtxIPackage.I_INSTANCE.getH2RFieldIClass());
	}

	/**
	 * Proxy form: this() sets the class first, then the proxy flag and identity are set.
	 */
	public H2RFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
