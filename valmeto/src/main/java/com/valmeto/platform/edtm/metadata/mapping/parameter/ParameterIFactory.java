/*
 * Exposes the parameter package's shared factory instance, which creates InputParameter objects.
 */
package com.valmeto.platform.edtm.metadata.mapping.parameter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.platform.edtm.metadata.mapping.parameter.impl.ParameterIFactoryImpl;

public interface ParameterIFactory extends IFactory {
	ParameterIFactory I_INSTANCE = new ParameterIFactoryImpl();

	InputParameter createInputParameter();
}
