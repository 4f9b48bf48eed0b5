/*
 * Interface for the factory that builds the three source model types; I_INSTANCE is the one shared
 * SourceIFactoryImpl.
 */
package com.valmeto.metadata.common.transformation.source;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.source.impl.SourceIFactoryImpl;

public interface SourceIFactory extends IFactory {
	SourceIFactory I_INSTANCE = new SourceIFactoryImpl();

	SourceTx createSourceTx();
	SourceDataInterface createSourceDataInterface();
	SourceTxField createSourceTxField();
}
