/*
 * Declares creation methods for four parameter model types, plus one shared factory instance
 * backed by ParameterIFactoryImpl.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.parameter.impl.ParameterIFactoryImpl;

public interface ParameterIFactory extends IFactory {
	ParameterIFactory I_INSTANCE = new ParameterIFactoryImpl();

	UserDefinedParameter createUserDefinedParameter();
	PredefinedParameter createPredefinedParameter();
	StringParameterValue createStringParameterValue();
	ParameterReference createParameterReference();
}
