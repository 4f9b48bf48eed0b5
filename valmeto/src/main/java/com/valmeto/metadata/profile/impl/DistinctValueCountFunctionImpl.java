/*
 * A field function with no properties of its own: every property id is handled by
 * FieldFunctionImpl and its ancestors, and the identity constructor marks the new instance as a
 * proxy bound to that identity.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.profile.DistinctValueCountFunction;
import com.valmeto.metadata.profile.ProfileIPackage;

public class DistinctValueCountFunctionImpl extends FieldFunctionImpl implements DistinctValueCountFunction {
	private static final long serialVersionUID = 1L;

	public DistinctValueCountFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getDistinctValueCountFunctionIClass());
	}

	public DistinctValueCountFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
