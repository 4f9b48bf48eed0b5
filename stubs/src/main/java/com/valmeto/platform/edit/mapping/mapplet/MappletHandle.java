package com.valmeto.platform.edit.mapping.mapplet;

import com.valmeto.platform.edit.mapping.TxInstanceHandle;
import com.valmeto.platform.editfw.resource.SavableResourceHandle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the design tool's edit framework (see
 * com.valmeto.platform.editfw.editdomain.EditDomainManager): a mapplet being edited, kept in its resource,
 * with its input and output instances by name.
 */
public final class MappletHandle {

	private final SavableResourceHandle resource;
	private final Map<String, TxInstanceHandle> instances = new LinkedHashMap<String, TxInstanceHandle>();

	MappletHandle(SavableResourceHandle resource) {
		this.resource = resource;
	}

	/** The mapplet (a mapping model object), once its creating command has run. */
	public Object getMapping() {
		return resource.getContent();
	}

	void putInstance(TxInstanceHandle instance) {
		instances.put(instance.getName(), instance);
	}

	TxInstanceHandle getInstance(String name) {
		TxInstanceHandle instance = instances.get(name);
		if (instance == null) {
			throw new IllegalArgumentException("No instance " + name + " in the mapplet");
		}
		return instance;
	}
}
