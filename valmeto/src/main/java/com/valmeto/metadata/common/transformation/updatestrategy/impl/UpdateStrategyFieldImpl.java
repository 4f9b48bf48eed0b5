/*
 * Implements the update strategy field type with no state of its own: the plain constructor binds
 * its IClass, the identity constructor also marks a proxy, and initIProperties has nothing to
 * fill.
 */
package com.valmeto.metadata.common.transformation.updatestrategy.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyField;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdatestrategyIPackage;

public class UpdateStrategyFieldImpl extends TransformationFieldImpl implements UpdateStrategyField {
	private static final long serialVersionUID = 1L;

	public UpdateStrategyFieldImpl() {
		iSetIClass(UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyFieldIClass());
	}

	public UpdateStrategyFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
