package com.valmeto.platform.editfw.editor;

import com.valmeto.platform.edit.mapping.mapplet.MappletHandle;

/**
 * Stand-in for the edit domain mediator of the design tool's edit framework (see
 * com.valmeto.platform.editfw.editdomain.EditDomainManager): resolves the handle of an edited object to the
 * model object, once its context has been evaluated.
 */
public class EditDomainMediator {

	public <T> T resolveResourceHandle(Class<T> type, Object handle) {
		if (handle instanceof MappletHandle) {
			return type.cast(((MappletHandle) handle).getMapping());
		}
		throw new IllegalArgumentException("Not a resource handle: " + handle);
	}
}
