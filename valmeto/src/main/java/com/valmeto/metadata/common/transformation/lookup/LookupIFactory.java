/*
 * Declares the lookup package's factory, with one create method per class and a shared instance
 * built when the interface initializes.
 */
package com.valmeto.metadata.common.transformation.lookup;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.lookup.impl.LookupIFactoryImpl;

public interface LookupIFactory extends IFactory {
	LookupIFactory I_INSTANCE = new LookupIFactoryImpl();

	LookupTx createLookupTx();
	LookupDataInterface createLookupDataInterface();
	LookupField createLookupField();
	DynamicCacheField createDynamicCacheField();
}
