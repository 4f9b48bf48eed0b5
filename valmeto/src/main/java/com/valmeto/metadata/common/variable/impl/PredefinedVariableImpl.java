/*
 * Concrete predefined variable with no state of its own. The identity constructor builds a proxy
 * by setting iIsProxy and storing the identity that VariableImpl returns from iGetIdentity.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.VariableIPackage;

public class PredefinedVariableImpl extends VariableImpl implements PredefinedVariable {
	private static final long serialVersionUID = 1L;

	public PredefinedVariableImpl() {
		iSetIClass(VariableIPackage.I_INSTANCE.getPredefinedVariableIClass());
	}

	public PredefinedVariableImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
