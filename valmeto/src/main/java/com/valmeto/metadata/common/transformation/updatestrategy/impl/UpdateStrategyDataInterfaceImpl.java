/*
 * Implements the update strategy data interface type with no state of its own: the no-argument
 * constructor binds its IClass, the identity constructor also marks the object as a proxy, and
 * initIProperties has nothing to fill.
 */
package com.valmeto.metadata.common.transformation.updatestrategy.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdateStrategyDataInterface;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdatestrategyIPackage;

public class UpdateStrategyDataInterfaceImpl extends TransformationDataInterfaceImpl implements UpdateStrategyDataInterface {
	private static final long serialVersionUID = 1L;

	public UpdateStrategyDataInterfaceImpl() {
		iSetIClass(UpdatestrategyIPackage.I_INSTANCE.getUpdateStrategyDataInterfaceIClass());
	}

	public UpdateStrategyDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
