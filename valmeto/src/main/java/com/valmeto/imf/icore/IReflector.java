package com.valmeto.imf.icore;

/*
 * Obtains the IObjectInfo of objects handled by the runtime.
 */
interface IReflector {
	
	/*
	 * determine the IObject info from the object passed in
	 */
	public IObjectInfo getIObjectInfo(final Object object);
}
