/*
 * Base implementation of data elements that adds an identity to TypedElementImpl. The setters
 * check the proxy state and run performChecksBeforeSet, while the getter reads the field directly.
 */
package com.valmeto.metadata.common.datahandler.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.datahandler.DatahandlerIPackage;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;

public abstract class DataElementImpl extends TypedElementImpl {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public static void initIProperties() {
	}
}
