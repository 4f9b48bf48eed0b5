/*
 * Interface for a variable value that holds a boolean, with its class descriptor from the variable
 * package.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.BooleanVariableValueImpl;

public interface BooleanVariableValue extends VariableValue {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getBooleanVariableValueIClass();

	boolean isValue();
	void setValue(boolean value);

	public static class Properties extends VariableValue.Properties {
		public static IProperty VALUE = null;

		static {
			// Runs on first use of Properties and fills VALUE through the implementation's
			// initIProperties.
			BooleanVariableValueImpl.initIProperties();
		}
	}
}
