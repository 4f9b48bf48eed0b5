/*
 * Object class for joiner fields. It adds no state to TransformationFieldImpl and only binds
 * itself to the JoinerField IClass. Its initIProperties is empty because JoinerField declares no
 * properties.
 */
package com.valmeto.metadata.common.transformation.joiner.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.joiner.JoinerField;
import com.valmeto.metadata.common.transformation.joiner.JoinerIPackage;

public class JoinerFieldImpl extends TransformationFieldImpl implements JoinerField {
	private static final long serialVersionUID = 1L;

	public JoinerFieldImpl() {
		iSetIClass(JoinerIPackage.I_INSTANCE.getJoinerFieldIClass());
	}

	/**
	 * Proxy form: this() sets the IClass, and then the object is marked as a proxy for the
	 * identity.
	 */
	public JoinerFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
