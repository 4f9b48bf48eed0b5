/*
 * Exclusive-gateway task object bound to the basic package's ExclusiveGatewayTask class, adding no
 * properties of its own.
 */
package com.valmeto.metadata.common.task.basic.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.task.basic.BasicIPackage;
import com.valmeto.metadata.common.task.basic.ExclusiveGatewayTask;
import com.valmeto.metadata.common.task.impl.AbstractTaskImpl;

public class ExclusiveGatewayTaskImpl extends AbstractTaskImpl implements ExclusiveGatewayTask {
	private static final long serialVersionUID = 1L;

	public ExclusiveGatewayTaskImpl() {
		iSetIClass(BasicIPackage.I_INSTANCE.getExclusiveGatewayTaskIClass());
	}

	/**
	 * Builds a proxy: the no-arg constructor sets the class, then the proxy flag and the identity
	 * are set.
	 */
	public ExclusiveGatewayTaskImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
