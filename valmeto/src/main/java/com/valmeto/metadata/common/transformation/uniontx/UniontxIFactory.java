/*
 * Declares factory methods for the three union types; I_INSTANCE holds the shared
 * UniontxIFactoryImpl that UniontxIPackageImpl passes to its superclass.
 */
package com.valmeto.metadata.common.transformation.uniontx;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.uniontx.impl.UniontxIFactoryImpl;

public interface UniontxIFactory extends IFactory {
	UniontxIFactory I_INSTANCE = new UniontxIFactoryImpl();

	UnionTx createUnionTx();
	UnionDataInterface createUnionDataInterface();
	UnionField createUnionField();
}
