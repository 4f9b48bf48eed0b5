/*
 * End-task model object with no properties of its own; it binds itself to the basic package's
 * EndTask class and can also be built as a proxy.
 */
package com.valmeto.metadata.common.task.basic.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.task.basic.BasicIPackage;
import com.valmeto.metadata.common.task.basic.EndTask;
import com.valmeto.metadata.common.task.impl.AbstractTaskImpl;

public class EndTaskImpl extends AbstractTaskImpl implements EndTask {
	private static final long serialVersionUID = 1L;

	public EndTaskImpl() {
		iSetIClass(BasicIPackage.I_INSTANCE.getEndTaskIClass());
	}

	public EndTaskImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public static void initIProperties() {
	}
}
