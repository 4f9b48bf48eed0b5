/*
 * Factory interface for the two functionview classes; I_INSTANCE is the FunctionviewIFactoryImpl
 * created when the interface is initialized.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.profiling.services.model.persist.resultview.functionview.impl.FunctionviewIFactoryImpl;

public interface FunctionviewIFactory extends IFactory {
	FunctionviewIFactory I_INSTANCE = new FunctionviewIFactoryImpl();

	FunctionDefinitionView createFunctionDefinitionView();
	FieldFunctionView createFieldFunctionView();
}
