/*
 * Factory interface for the lookup package; I_INSTANCE is the shared LookupIFactoryImpl that
 * LookupIPackageImpl is constructed with.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.txhandlerconfig.lookup.impl.LookupIFactoryImpl;

public interface LookupIFactory extends IFactory {
	LookupIFactory I_INSTANCE = new LookupIFactoryImpl();

	LookupHandlerConfig createLookupHandlerConfig();
}
