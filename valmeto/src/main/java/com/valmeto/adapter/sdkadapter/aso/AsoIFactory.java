/*
 * Factory contract for the aso package's two model classes, with a shared singleton built from
 * AsoIFactoryImpl.
 */
package com.valmeto.adapter.sdkadapter.aso;

import com.valmeto.adapter.sdkadapter.aso.impl.AsoIFactoryImpl;
import com.valmeto.imf.icore.IFactory;

public interface AsoIFactory extends IFactory {
	AsoIFactory I_INSTANCE = new AsoIFactoryImpl();

	D_ASO createD_ASO();
	D_ASOOperation createD_ASOOperation();
}
