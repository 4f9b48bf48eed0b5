package com.valmeto.profiling.services.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Initializer of ServiceFactoryImpl invoked dynamically.
 *
 */
class ServiceFactoryInitializer {
	/**
	 * The implementation must expose a public static no-argument method with this name.
	 */
	private static final String METHOD_NAME = "getInstance";
	private static final String SERVICE_FACTORY_NAME = "com.valmeto.profiling.services.apiimpl.ServiceFactoryImpl";
	/**
	 * Instantiate a new ServiceFactory implementation through its static getInstance method
	 * @return Object
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static Object newInstance() throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// Loaded by name so this package needs no compile-time link to the implementation.
		Class clz = Class.forName(SERVICE_FACTORY_NAME);
		Method method = clz.getMethod(METHOD_NAME);
		// A null target works only because the method is static.
		return method.invoke(null);
	}

}
