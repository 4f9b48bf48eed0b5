/*
 * Start-task object bound to the basic package's StartTask class, adding no properties of its own.
 */
package com.valmeto.metadata.common.task.basic.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.task.basic.BasicIPackage;
import com.valmeto.metadata.common.task.basic.StartTask;
import com.valmeto.metadata.common.task.impl.AbstractTaskImpl;

public class StartTaskImpl extends AbstractTaskImpl implements StartTask {
	private static final long serialVersionUID = 1L;

	public StartTaskImpl() {
		iSetIClass(BasicIPackage.I_INSTANCE.getStartTaskIClass());
	}

	/**
	 * Builds a proxy: the no-arg constructor sets the class, then the proxy flag and the identity
	 * are set.
	 */
	public StartTaskImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
