/*
 * Creation contract for the asoconfig package, with a shared factory instance and a creator for
 * runtime config objects.
 */
package com.valmeto.metadata.pwx.asoconfig;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.pwx.asoconfig.impl.AsoconfigIFactoryImpl;

public interface AsoconfigIFactory extends IFactory {
	AsoconfigIFactory I_INSTANCE = new AsoconfigIFactoryImpl();

	PWXASORuntimeConfig createPWXASORuntimeConfig();
}
