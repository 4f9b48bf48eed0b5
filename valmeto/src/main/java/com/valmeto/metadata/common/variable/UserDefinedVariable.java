/*
 * Declares a variable that may carry a default value of any VariableValue kind. Loading Properties
 * makes UserDefinedVariableImpl set DEFAULT_VALUE to entry 3 of the class's full property list.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.UserDefinedVariableImpl;

public interface UserDefinedVariable extends Variable {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getUserDefinedVariableIClass();

	VariableValue getDefaultValue();
	void setDefaultValue(VariableValue value);

	public static class Properties extends Variable.Properties {
		public static IProperty DEFAULT_VALUE = null;

		static {
			UserDefinedVariableImpl.initIProperties();
		}
	}
}
