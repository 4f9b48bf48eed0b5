/*
 * Implements the resourceaccess field type. It adds nothing to TransformationFieldImpl beyond
 * binding each instance to its class and, through the identity constructor, marking proxies.
 */
package com.valmeto.metadata.common.transformation.resourceaccess.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTxField;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceaccessIPackage;

public class ResourceAccessTxFieldImpl extends TransformationFieldImpl implements ResourceAccessTxField {
	private static final long serialVersionUID = 1L;

	public ResourceAccessTxFieldImpl() {
		iSetIClass(ResourceaccessIPackage.I_INSTANCE.getResourceAccessTxFieldIClass());
	}

	public ResourceAccessTxFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
