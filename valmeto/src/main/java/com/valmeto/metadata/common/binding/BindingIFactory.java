/*
 * Declares the factory for the six concrete binding classes. Its shared instance is built eagerly
 * when the interface is first initialized; the constructor takes no arguments.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.binding.impl.BindingIFactoryImpl;

public interface BindingIFactory extends IFactory {
	BindingIFactory I_INSTANCE = new BindingIFactoryImpl();

	InputBinding createInputBinding();
	OutputBinding createOutputBinding();
	BoxedReceiverTaskInput createBoxedReceiverTaskInput();
	ParameterTaskInput createParameterTaskInput();
	TokenizedTaskInput createTokenizedTaskInput();
	RollupVariableTarget createRollupVariableTarget();
}
