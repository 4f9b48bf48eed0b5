/*
 * Intermediate-event task object bound to the basic package's IntermediateEventTask class, adding
 * no properties of its own.
 */
package com.valmeto.metadata.common.task.basic.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.task.basic.BasicIPackage;
import com.valmeto.metadata.common.task.basic.IntermediateEventTask;
import com.valmeto.metadata.common.task.impl.AbstractTaskImpl;

public class IntermediateEventTaskImpl extends AbstractTaskImpl implements IntermediateEventTask {
	private static final long serialVersionUID = 1L;

	public IntermediateEventTaskImpl() {
		iSetIClass(BasicIPackage.I_INSTANCE.getIntermediateEventTaskIClass());
	}

	/**
	 * Builds a proxy: the no-arg constructor sets the class, then the proxy flag and the identity
	 * are set.
	 */
	public IntermediateEventTaskImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
