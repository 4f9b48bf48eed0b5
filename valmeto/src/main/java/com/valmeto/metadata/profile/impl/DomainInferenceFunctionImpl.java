/*
 * Another field function that only binds its own class descriptor and adds no properties; the
 * identity constructor runs the default one first, then marks the instance as a proxy carrying
 * that identity.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.profile.DomainInferenceFunction;
import com.valmeto.metadata.profile.ProfileIPackage;

public class DomainInferenceFunctionImpl extends FieldFunctionImpl implements DomainInferenceFunction {
	private static final long serialVersionUID = 1L;

	public DomainInferenceFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getDomainInferenceFunctionIClass());
	}

	public DomainInferenceFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
