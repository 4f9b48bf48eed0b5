/*
 * Concrete labeler field that only stamps its IClass; all state and property handling come from
 * TransformationFieldImpl.
 */
package com.valmeto.metadata.common.transformation.labelertx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.labelertx.LabelerField;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIPackage;

public class LabelerFieldImpl extends TransformationFieldImpl implements LabelerField {
	private static final long serialVersionUID = 1L;

	public LabelerFieldImpl() {
		iSetIClass(LabelertxIPackage.I_INSTANCE.getLabelerFieldIClass());
	}

	/**
	 * Proxy form: the IClass is set first, then the instance is flagged as a proxy for the given
	 * identity.
	 */
	public LabelerFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Empty because the class adds no properties of its own.
	 */
	public static void initIProperties() {
	}
}
