/*
 * Declares a variable value holding a primitive int. Its metamodel class comes from the package
 * singleton, and loading Properties makes IntegerVariableValueImpl fill the VALUE handle.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.IntegerVariableValueImpl;

public interface IntegerVariableValue extends VariableValue {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getIntegerVariableValueIClass();

	int getValue();
	void setValue(int value);

	public static class Properties extends VariableValue.Properties {
		public static IProperty VALUE = null;

		static {
			IntegerVariableValueImpl.initIProperties();
		}
	}
}
