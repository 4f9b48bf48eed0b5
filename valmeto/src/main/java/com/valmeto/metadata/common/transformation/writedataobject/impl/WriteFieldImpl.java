/*
 * Implements WriteField, adding only its metadata class binding and a proxy constructor on top of
 * TransformationFieldImpl.
 */
package com.valmeto.metadata.common.transformation.writedataobject.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.writedataobject.WriteField;
import com.valmeto.metadata.common.transformation.writedataobject.WritedataobjectIPackage;

public class WriteFieldImpl extends TransformationFieldImpl implements WriteField {
	private static final long serialVersionUID = 1L;

	public WriteFieldImpl() {
		iSetIClass(WritedataobjectIPackage.I_INSTANCE.getWriteFieldIClass());
	}

	/**
	 * Builds a proxy: the default constructor sets the IClass first, then the object is flagged as
	 * a proxy that stands for the given identity.
	 */
	public WriteFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
