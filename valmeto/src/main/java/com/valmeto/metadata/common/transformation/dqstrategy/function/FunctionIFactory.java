/*
 * Factory interface for the function package; I_INSTANCE holds a FunctionIFactoryImpl that returns
 * new FunctionCategory and Function objects.
 */
package com.valmeto.metadata.common.transformation.dqstrategy.function;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.transformation.dqstrategy.function.impl.FunctionIFactoryImpl;

public interface FunctionIFactory extends IFactory {
	FunctionIFactory I_INSTANCE = new FunctionIFactoryImpl();

	FunctionCategory createFunctionCategory();
	Function createFunction();
}
