/*
 * Declares the optimizer package factory, its shared OptimizerIFactoryImpl instance, and the
 * creator for optimizer characteristics.
 */
package com.valmeto.metadata.common.optimizer;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.optimizer.impl.OptimizerIFactoryImpl;

public interface OptimizerIFactory extends IFactory {
	OptimizerIFactory I_INSTANCE = new OptimizerIFactoryImpl();

	OptimizerCharacteristic createOptimizerCharacteristic();
}
