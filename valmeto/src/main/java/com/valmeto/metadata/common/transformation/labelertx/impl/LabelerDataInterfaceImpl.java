/*
 * Concrete labeler data interface that only stamps its IClass; all state and property handling
 * come from TransformationDataInterfaceImpl.
 */
package com.valmeto.metadata.common.transformation.labelertx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.labelertx.LabelerDataInterface;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIPackage;

public class LabelerDataInterfaceImpl extends TransformationDataInterfaceImpl implements LabelerDataInterface {
	private static final long serialVersionUID = 1L;

	public LabelerDataInterfaceImpl() {
		iSetIClass(LabelertxIPackage.I_INSTANCE.getLabelerDataInterfaceIClass());
	}

	/**
	 * Proxy form: the IClass is set first, then the instance is flagged as a proxy for the given
	 * identity.
	 */
	public LabelerDataInterfaceImpl(IIdentity identity) {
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
