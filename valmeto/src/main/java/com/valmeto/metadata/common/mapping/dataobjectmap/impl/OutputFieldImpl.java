/*
 * Implements the output field as a plain transformation field that only binds its metadata class.
 * Given an identity, the second constructor also marks the object as a proxy, and initIProperties
 * has nothing to fill.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class OutputFieldImpl extends TransformationFieldImpl implements OutputField {
	private static final long serialVersionUID = 1L;

	public OutputFieldImpl() {
		iSetIClass(DataobjectmapIPackage.I_INSTANCE.getOutputFieldIClass());
	}

	public OutputFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
