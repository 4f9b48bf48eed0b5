package com.valmeto.imf.semanticframework.metadata.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the one provider of each provider type: an instance of the type made with its
 * no-argument constructor.
 */
public final class ProviderManager {

	private static final ProviderManager INSTANCE = new ProviderManager();

	private final Map<Class<?>, Object> providers = new HashMap<Class<?>, Object>();

	private ProviderManager() {
	}

	public static ProviderManager getProviderManager() {
		return INSTANCE;
	}

	/**
	 * @return the provider of providerType; null when the type cannot be instantiated
	 */
	public synchronized Object getAdapter(Class<?> providerType) {
		Object provider = providers.get(providerType);
		if (provider == null) {
			try {
				// Needs an accessible no-argument constructor. A failure returns null and caches
				// nothing, so a later call tries again.
				provider = providerType.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException | RuntimeException e) {
				return null;
			}
			providers.put(providerType, provider);
		}
		return provider;
	}
}
