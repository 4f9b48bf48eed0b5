/*
 * Creates each of the nine operation model classes; I_INSTANCE is the shared factory that
 * OperationIPackageImpl passes to its superclass and returns from getFactory.
 */
package com.valmeto.metadata.common.mapping.operation;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.mapping.operation.impl.OperationIFactoryImpl;

public interface OperationIFactory extends IFactory {
	OperationIFactory I_INSTANCE = new OperationIFactoryImpl();

	InputTx createInputTx();
	InputInterface createInputInterface();
	InputField createInputField();
	OutputTx createOutputTx();
	OutputInterface createOutputInterface();
	OutputField createOutputField();
	FaultTx createFaultTx();
	FaultInterface createFaultInterface();
	FaultField createFaultField();
}
