/*
 * Factory contract for the three r2soaptx model types; I_INSTANCE is one R2soaptxIFactoryImpl
 * created when this interface loads.
 */
package com.valmeto.metadata.common.transformation.r2soaptx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.r2soaptx.impl.R2soaptxIFactoryImpl;

public interface R2soaptxIFactory extends IFactory {
	R2soaptxIFactory I_INSTANCE = new R2soaptxIFactoryImpl();

	R2SoapTx createR2SoapTx();
	R2SoapDataInterface createR2SoapDataInterface();
	R2SoapField createR2SoapField();
}
