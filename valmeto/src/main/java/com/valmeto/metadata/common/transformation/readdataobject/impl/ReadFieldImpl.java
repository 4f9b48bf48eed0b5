/*
 * Implements a read field that has no properties of its own. The plain constructor binds it to the
 * ReadField IClass, the identity constructor makes a proxy, and initIProperties has nothing to
 * bind.
 */
package com.valmeto.metadata.common.transformation.readdataobject.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import com.valmeto.metadata.common.transformation.readdataobject.ReadField;
import com.valmeto.metadata.common.transformation.readdataobject.ReaddataobjectIPackage;

public class ReadFieldImpl extends TransformationFieldImpl implements ReadField {
	private static final long serialVersionUID = 1L;

	public ReadFieldImpl() {
		iSetIClass(ReaddataobjectIPackage.I_INSTANCE.getReadFieldIClass());
	}

	public ReadFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
