/*
 * Factory contract for the three model types of this package. I_INSTANCE is the shared factory
 * object that the package constructor also receives.
 */
package com.valmeto.metadata.common.transformation.httptx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.httptx.impl.HttptxIFactoryImpl;

public interface HttptxIFactory extends IFactory {
	HttptxIFactory I_INSTANCE = new HttptxIFactoryImpl();

	HttpTx createHttpTx();
	HttpDataInterface createHttpDataInterface();
	HttpField createHttpField();
}
