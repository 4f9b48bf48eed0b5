/*
 * Declares one creation method for each concrete class in this package; Variable and VariableValue
 * have none. Callers reach it through I_INSTANCE, a VariableIFactoryImpl built when this interface
 * is first used.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.variable.impl.VariableIFactoryImpl;

public interface VariableIFactory extends IFactory {
	VariableIFactory I_INSTANCE = new VariableIFactoryImpl();

	UserDefinedVariable createUserDefinedVariable();
	PredefinedVariable createPredefinedVariable();
	VariableNamespace createVariableNamespace();
	BooleanVariableValue createBooleanVariableValue();
	DateVariableValue createDateVariableValue();
	IntegerVariableValue createIntegerVariableValue();
	StringVariableValue createStringVariableValue();
}
