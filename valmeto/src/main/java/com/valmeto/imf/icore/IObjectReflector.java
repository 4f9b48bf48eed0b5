package com.valmeto.imf.icore;

import com.valmeto.imf.icore.internal.IObjectInternal;

/*
 * Singleton reflector that obtains the IObjectInfo of generated IObjectInternal instances.
 */
final class IObjectReflector implements IReflector {
	
	/**
	 * Created once when the class initializes; the private constructor keeps this the only
	 * instance.
	 */
	protected static IObjectReflector theInstance = new IObjectReflector();

	private IObjectReflector() {
	}
	
	/**
	 * Returns the shared instance.
	 */
	public static IObjectReflector getInstance() {
		return theInstance;
	}
	
	/**
	 * Throws NullPointerException for objects that are not IObjectInternal, because getIObjectInfo
	 * returns null for them.
	 */
	public IClass getIClass(Object object) {
		return getIObjectInfo(object).getIClass();
	}
	
	/*
	 * determine the IObject info from the object passed in
	 */
	public IObjectInfo getIObjectInfo(Object object) {
		// Only generated IObjectInternal instances are handled; everything else gives null.
		if (object instanceof IObjectInternal) {
			return ((IObjectInternal)object).iGetIObjectInfo();
		} else {
			return null;
		}
	}
}
