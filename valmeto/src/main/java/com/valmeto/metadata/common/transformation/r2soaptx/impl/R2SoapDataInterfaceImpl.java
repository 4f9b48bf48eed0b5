/*
 * Concrete R2SoapDataInterface that only binds instances to their metaclass; the identity
 * constructor builds a proxy instead of a loaded object.
 */
package com.valmeto.metadata.common.transformation.r2soaptx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapDataInterface;
import com.valmeto.metadata.common.transformation.r2soaptx.R2soaptxIPackage;

public class R2SoapDataInterfaceImpl extends TransformationDataInterfaceImpl implements R2SoapDataInterface {
	private static final long serialVersionUID = 1L;

	public R2SoapDataInterfaceImpl() {
		iSetIClass(R2soaptxIPackage.I_INSTANCE.getR2SoapDataInterfaceIClass());
	}

	/**
	 * this() runs first so that the metaclass is set before the proxy flag and identity.
	 */
	public R2SoapDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Empty because this type adds no properties to its superclass.
	 */
	public static void initIProperties() {
	}
}
