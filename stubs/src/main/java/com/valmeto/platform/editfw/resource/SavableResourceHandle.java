package com.valmeto.platform.editfw.resource;

/**
 * Part of the stand-in for the design tool's edit framework (see
 * com.valmeto.platform.editfw.editdomain.EditDomainManager): a resource that an editor creates its object
 * in, holding that object once the creating command has run.
 */
public final class SavableResourceHandle {

	private Object content;

	SavableResourceHandle() {
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}
}
