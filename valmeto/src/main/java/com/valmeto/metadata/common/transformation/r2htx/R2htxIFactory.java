/*
 * Factory contract for the three r2htx model types; I_INSTANCE is a single R2htxIFactoryImpl built
 * when this interface is first loaded.
 */
package com.valmeto.metadata.common.transformation.r2htx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.r2htx.impl.R2htxIFactoryImpl;

public interface R2htxIFactory extends IFactory {
	R2htxIFactory I_INSTANCE = new R2htxIFactoryImpl();

	R2HTx createR2HTx();
	R2HDataInterface createR2HDataInterface();
	R2HField createR2HField();
}
