/*
 * Binds an expression-field model object to its package class, adding no properties of its own;
 * the second constructor makes a proxy that carries an identity.
 */
package com.valmeto.metadata.common.transformation.expression.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.expression.ExpressionField;
import com.valmeto.metadata.common.transformation.expression.ExpressionIPackage;
import com.valmeto.metadata.common.transformation.impl.DerivableFieldImpl;

public class ExpressionFieldImpl extends DerivableFieldImpl implements ExpressionField {
	private static final long serialVersionUID = 1L;

	public ExpressionFieldImpl() {
		iSetIClass(ExpressionIPackage.I_INSTANCE.getExpressionFieldIClass());
	}

	/**
	 * Chains to the default constructor so the class is bound before the proxy flag and identity
	 * are set.
	 */
	public ExpressionFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
