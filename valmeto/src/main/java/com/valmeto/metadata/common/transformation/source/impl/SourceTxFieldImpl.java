/*
 * Model object for a source transformation field. It adds no properties of its own and binds each
 * instance to the SourceTxField class of SourceIPackage, taking all other behaviour from
 * ResourceAccessTxFieldImpl.
 */
package com.valmeto.metadata.common.transformation.source.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxFieldImpl;
import com.valmeto.metadata.common.transformation.source.SourceIPackage;
import com.valmeto.metadata.common.transformation.source.SourceTxField;

public class SourceTxFieldImpl extends ResourceAccessTxFieldImpl implements SourceTxField {
	private static final long serialVersionUID = 1L;

	public SourceTxFieldImpl() {
		iSetIClass(SourceIPackage.I_INSTANCE.getSourceTxFieldIClass());
	}

	public SourceTxFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
