/*
 * Model object for a mapplet output field: it adds no properties to TransformationFieldImpl and
 * only binds each instance to its class descriptor from the mapplet package.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class MappletOutputFieldImpl extends TransformationFieldImpl implements MappletOutputField {
	private static final long serialVersionUID = 1L;

	public MappletOutputFieldImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletOutputFieldIClass());
	}

	/**
	 * Proxy form carrying only an identity.
	 */
	public MappletOutputFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
