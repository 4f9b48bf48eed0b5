/*
 * Implements the output interface as a plain transformation data interface with no properties of
 * its own, unlike InputInterfaceImpl. The constructors bind its metadata class and, given an
 * identity, mark the object as a proxy.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputInterface;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;

public class OutputInterfaceImpl extends TransformationDataInterfaceImpl implements OutputInterface {
	private static final long serialVersionUID = 1L;

	public OutputInterfaceImpl() {
		iSetIClass(DataobjectmapIPackage.I_INSTANCE.getOutputInterfaceIClass());
	}

	public OutputInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
