/*
 * Base for task objects that holds the identity field the subclass proxy constructors fill in, and
 * guards changes to it.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.TaskIPackage;

public abstract class AbstractTaskImpl extends NamedElementImpl {
	private static final long serialVersionUID = 1L;

	protected IIdentity iIdentity;

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		// An identity change is refused on an unresolved proxy and must pass
		// performChecksBeforeSet before the field is written.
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
