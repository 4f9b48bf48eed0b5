package com.valmeto.platform.editfw.resource;

import com.valmeto.platform.editfw.editdomain.ContextHandle;

/**
 * Stand-in for the transient resource manager of the design tool's edit framework (see
 * com.valmeto.platform.editfw.editdomain.EditDomainManager): makes resources that live in memory only.
 */
public class TransientResourceManager {

	public SavableResourceHandle createResource(ContextHandle contextHandle) {
		return new SavableResourceHandle();
	}
}
