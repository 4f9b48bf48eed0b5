/*
 * Declares the generic package's factory, with one creation method per class and a shared
 * GenericIFactoryImpl instance held in I_INSTANCE.
 */
package com.valmeto.metadata.common.transformation.generic;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.generic.impl.GenericIFactoryImpl;

public interface GenericIFactory extends IFactory {
	GenericIFactory I_INSTANCE = new GenericIFactoryImpl();

	GenericTx createGenericTx();
	GenericDataInterface createGenericDataInterface();
	GenericTxField createGenericTxField();
}
