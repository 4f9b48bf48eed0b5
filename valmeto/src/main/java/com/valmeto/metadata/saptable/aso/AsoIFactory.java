/*
 * Declares the creation method for SAPASO objects and exposes one shared factory instance backed
 * by AsoIFactoryImpl.
 */
package com.valmeto.metadata.saptable.aso;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.saptable.aso.impl.AsoIFactoryImpl;

public interface AsoIFactory extends IFactory {
	AsoIFactory I_INSTANCE = new AsoIFactoryImpl();

	SAPASO createSAPASO();
}
