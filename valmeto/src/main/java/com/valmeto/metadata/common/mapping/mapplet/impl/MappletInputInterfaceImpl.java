/*
 * Model object for a mapplet input interface: it adds no properties to
 * TransformationDataInterfaceImpl, so initIProperties has nothing to record, and each instance
 * only binds to its class descriptor from the mapplet package.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputInterface;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;

public class MappletInputInterfaceImpl extends TransformationDataInterfaceImpl implements MappletInputInterface {
	private static final long serialVersionUID = 1L;

	public MappletInputInterfaceImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletInputInterfaceIClass());
	}

	public MappletInputInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
