/*
 * Model object for a mapplet input field: it adds no properties to TransformationFieldImpl and
 * only binds each instance to its class descriptor from the mapplet package.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;

public class MappletInputFieldImpl extends TransformationFieldImpl implements MappletInputField {
	private static final long serialVersionUID = 1L;

	public MappletInputFieldImpl() {
		iSetIClass(MappletIPackage.I_INSTANCE.getMappletInputFieldIClass());
	}

	/**
	 * Proxy form carrying only an identity.
	 */
	public MappletInputFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
