/*
 * Declares the adapter package's factory, with one creation method per class, and holds its shared
 * AdapterIFactoryImpl instance.
 */
package com.valmeto.metadata.common.adapter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.adapter.impl.AdapterIFactoryImpl;

public interface AdapterIFactory extends IFactory {
	AdapterIFactory I_INSTANCE = new AdapterIFactoryImpl();

	DataAdapter createDataAdapter();
	AdapterLibrary createAdapterLibrary();
}
