/*
 * Implements Soap2RField with no state beyond TransformationFieldImpl; a constructor either only
 * sets the class or also marks the object as a proxy with an identity.
 */
package com.valmeto.metadata.common.transformation.soap2rtx.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RField;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2rtxIPackage;

public class Soap2RFieldImpl extends TransformationFieldImpl implements Soap2RField {
	private static final long serialVersionUID = 1L;

	public Soap2RFieldImpl() {
		iSetIClass(Soap2rtxIPackage.I_INSTANCE.getSoap2RFieldIClass());
	}

	public Soap2RFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Has nothing to fill, since Soap2RField.Properties declares no handles.
	 */
	public static void initIProperties() {
	}
}
