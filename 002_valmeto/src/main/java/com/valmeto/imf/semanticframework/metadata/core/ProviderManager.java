package com.valmeto.imf.semanticframework.metadata.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Hands out the one provider of each provider type. A provider is the first
 * java.util.ServiceLoader service of its type or, when none is declared, an instance of the type
 * itself made with its no-argument constructor.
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
	 * @return the provider of providerType; null when none is declared and the type cannot be
	 *         instantiated
	 */
	public synchronized Object getAdapter(Class<?> providerType) {
		Object provider = providers.get(providerType);
		if (provider == null) {
			Iterator<?> services = ServiceLoader.load(providerType, providerType.getClassLoader()).iterator();
			if (services.hasNext()) {
				provider = services.next();
			} else {
				try {
					provider = providerType.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException | RuntimeException e) {
					return null;
				}
			}
			providers.put(providerType, provider);
		}
		return provider;
	}
}
