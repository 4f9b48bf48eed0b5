package com.valmeto.platform.editfw.editdomain;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the service registry of the design tool's edit framework (see {@link EditDomainManager}):
 * the edit services by their type.
 */
public class EditServiceRegistry {

	private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

	public <T> void register(Class<T> type, T service) {
		services.put(type, service);
	}

	/** The service of the given type, or null when none is registered. */
	public Object getService(Class<?> type) {
		return services.get(type);
	}
}
