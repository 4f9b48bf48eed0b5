/*
 * Routes adapter and adaptee lookups through up to two AdapterUtilsDelegate instances. When the
 * class loads, ServiceLoader supplies at most one delegate. Callers may also install a built-in
 * delegate with initailizeAdapaterUtilsNonOsgiDelegate, and that one is asked first. getAdapter
 * and getAdaptee return the first non-null answer, or null when neither delegate is set or both
 * return null.
 */
package com.valmeto.metadata.common.core.evaluator;

import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.semanticframework.metadata.core.ProviderManager;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.imf.semanticframework.metadata.utils.SemanticAdapterProvider;
import com.valmeto.semantic.adapter.AdapterUtilsDelegate;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class AdapterUtilsHelper {

	/**
	 * Built-in delegate. It stays null until initailizeAdapaterUtilsNonOsgiDelegate is called, and
	 * then keeps its first value.
	 */
	private static AdapterUtilsDelegate nonOsgiDelegate;
	/**
	 * Delegate found through ServiceLoader during class initialization; null when no provider is
	 * registered.
	 */
	private static AdapterUtilsDelegate osgiDelegate;

	
	
	
	
	static {
		initailizeAdapaterUtilsDelegate();		
	}
	
	private static void initailizeAdapaterUtilsDelegate()
	{
		// Searches with this class's own loader. A second provider aborts class initialization
		// with an AssertionError.
		Iterator<AdapterUtilsDelegate> adapterDelegateIter = ServiceLoader
		.load(AdapterUtilsDelegate.class, AdapterUtilsHelper.class.getClassLoader()).iterator();
		if (adapterDelegateIter != null && adapterDelegateIter.hasNext()) {
			osgiDelegate = adapterDelegateIter.next();
			if (adapterDelegateIter.hasNext()) {
				throw new AssertionError("Should only have one AdapterUtilsDelegate.");
			}
		}
		
	}
	
	public static void initailizeAdapaterUtilsNonOsgiDelegate()
	{
		// Repeated calls keep the delegate created first.
		if (nonOsgiDelegate != null) return;
		nonOsgiDelegate = new AdapterUtilsDelegate(){

			public boolean addAdapter(Object object, Object adapted) {
				// Stores the adapted object as an extension on the runtime info of the underlying
				// delegate object.
				IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(ObjectUtils.getDelegateObject(object));
				return objectInfo.addObjectExtension(adapted);
				
			}

			public <T> T getAdaptee(Object object) {
				// Unwraps one level of IDelegatedObject and returns other objects unchanged. For a
				// non-null input the result is not null, so getAdaptee then never reaches
				// osgiDelegate.
				if (object instanceof IDelegatedObject) {
					return (T) ((IDelegatedObject) object).getDelegatee();
				}
				return (T) object;
			}

			public <T> T getAdapter(Object object, Class<T> clazz) {
				
				// Fetches the provider from ProviderManager on every call.
				return (T) getSemanticAdapterProvider().getAdapter(object,clazz);
			}
			
		};
		
	}
	

	public static <T> T getAdapter(Object object, Class<T> clazz) {
		T adapter = null;

		// The built-in delegate takes precedence, and the service delegate is asked only when it
		// returns null.
		if (nonOsgiDelegate != null) {
			adapter = nonOsgiDelegate.getAdapter(object, clazz);
			if (adapter != null)
				return adapter;
		}

		if (osgiDelegate != null) {
			adapter = osgiDelegate.getAdapter(object, clazz);
			if (adapter != null)
				return adapter;
		}

		return adapter;
	}
	
	public static <T> T getAdaptee(Object object) {
		
		T adaptee = null;
		
		if (nonOsgiDelegate != null) {
			adaptee = nonOsgiDelegate.getAdaptee(object);
			if (adaptee != null)
				return adaptee;
		}

		if (osgiDelegate != null) {
			adaptee = osgiDelegate.getAdaptee(object);
			if (adaptee != null)
				return adaptee;
		}

		return adaptee;
	}
	
	private static SemanticAdapterProvider getSemanticAdapterProvider() {
		// Resolves the current SemanticAdapterProvider through ProviderManager's adapter lookup.
		return (SemanticAdapterProvider) ProviderManager.getProviderManager().getAdapter(SemanticAdapterProvider.class);
	}
	
	
	private AdapterUtilsHelper()
	{
		
	}

}
