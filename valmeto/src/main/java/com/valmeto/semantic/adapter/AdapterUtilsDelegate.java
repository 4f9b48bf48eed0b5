package com.valmeto.semantic.adapter;

/**
 * Finds and keeps the semantic adapters of model objects. One implementation may be supplied as
 * a java.util.ServiceLoader service; AdapterUtils and AdapterUtilsHelper ask it first.
 */
public interface AdapterUtilsDelegate {

	/**
	 * Keeps adapted as an adapter of object, so later lookups of its class return it.
	 * @return false when object already keeps another adapter of the same class
	 */
	public boolean addAdapter(Object object, Object adapted);

	/**
	 * @return the model object behind an adapter, or the object itself when it adapts nothing
	 */
	public <T> T getAdaptee(Object object);

	/**
	 * @return the adapter of object that implements clazz, or null when none can be had
	 */
	public <T> T getAdapter(Object object, Class<T> clazz);
}
