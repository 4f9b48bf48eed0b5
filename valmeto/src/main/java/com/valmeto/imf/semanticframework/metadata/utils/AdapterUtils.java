package com.valmeto.imf.semanticframework.metadata.utils;

import com.valmeto.imf.semanticframework.metadata.core.ProviderManager;
import com.valmeto.semantic.adapter.AdapterUtilsDelegate;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the semantic adapters of model objects: through the AdapterUtilsDelegate declared as a
 * java.util.ServiceLoader service when there is one, else through the SemanticAdapterProvider.
 */
public final class AdapterUtils {

	private static AdapterUtilsDelegate delegate;
	private static boolean initialized;

	private AdapterUtils() {
	}

	/**
	 * Looks up the declared delegate; a second call keeps the first answer.
	 */
	public static synchronized void initailizeAdapaterUtilsDelegate() {
		// A lookup that found no service is also final: delegate stays null, and the provider is
		// used from then on.
		if (initialized) {
			return;
		}
		Iterator<AdapterUtilsDelegate> delegates = ServiceLoader
				.load(AdapterUtilsDelegate.class, AdapterUtils.class.getClassLoader()).iterator();
		if (delegates.hasNext()) {
			// Only the first declared delegate is used.
			delegate = delegates.next();
		}
		initialized = true;
	}

	/**
	 * @return the adapter of object that implements clazz, or null when none can be had
	 */
	public static <T> T getAdapter(Object object, Class<T> clazz) {
		initailizeAdapaterUtilsDelegate();
		if (delegate != null) {
			return delegate.getAdapter(object, clazz);
		}
		SemanticAdapterProvider provider = (SemanticAdapterProvider) ProviderManager.getProviderManager()
				.getAdapter(SemanticAdapterProvider.class);
		return provider.getAdapter(object, clazz);
	}

	/**
	 * @return the model object behind an adapter, or the object itself when it adapts nothing
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getAdaptee(Object object) {
		initailizeAdapaterUtilsDelegate();
		if (delegate != null) {
			return delegate.getAdaptee(object);
		}
		// Unwraps every level of delegation, not just one.
		return (T) ObjectUtils.getDelegateObject(object);
	}
}
