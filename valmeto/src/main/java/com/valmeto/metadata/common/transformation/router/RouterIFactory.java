/*
 * Declares the router factory with one create method per router type; I_INSTANCE holds a shared
 * RouterIFactoryImpl.
 */
package com.valmeto.metadata.common.transformation.router;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.router.impl.RouterIFactoryImpl;

public interface RouterIFactory extends IFactory {
	RouterIFactory I_INSTANCE = new RouterIFactoryImpl();

	RouterTx createRouterTx();
	RouterDataInterface createRouterDataInterface();
	RouterField createRouterField();
}
