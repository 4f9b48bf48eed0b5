/*
 * Declares factory methods for the three update strategy types; I_INSTANCE holds the shared
 * UpdatestrategyIFactoryImpl that the package implementation hands to its superclass.
 */
package com.valmeto.metadata.common.transformation.updatestrategy;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.updatestrategy.impl.UpdatestrategyIFactoryImpl;

public interface UpdatestrategyIFactory extends IFactory {
	UpdatestrategyIFactory I_INSTANCE = new UpdatestrategyIFactoryImpl();

	UpdateStrategyTx createUpdateStrategyTx();
	UpdateStrategyDataInterface createUpdateStrategyDataInterface();
	UpdateStrategyField createUpdateStrategyField();
}
