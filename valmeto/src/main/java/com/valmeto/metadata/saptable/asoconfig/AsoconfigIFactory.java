/*
 * Declares the runtime-config package's factory and holds its single shared instance, which
 * creates SAPASORuntimeConfig objects.
 */
package com.valmeto.metadata.saptable.asoconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.saptable.asoconfig.impl.AsoconfigIFactoryImpl;

public interface AsoconfigIFactory extends IFactory {
	AsoconfigIFactory I_INSTANCE = new AsoconfigIFactoryImpl();

	SAPASORuntimeConfig createSAPASORuntimeConfig();
}
