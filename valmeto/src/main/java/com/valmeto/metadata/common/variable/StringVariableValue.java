/*
 * Declares a variable value holding a String. Its metamodel class comes from the package
 * singleton, and loading Properties makes StringVariableValueImpl fill the VALUE handle.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.StringVariableValueImpl;

public interface StringVariableValue extends VariableValue {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getStringVariableValueIClass();

	String getValue();
	void setValue(String value);

	public static class Properties extends VariableValue.Properties {
		public static IProperty VALUE = null;

		static {
			StringVariableValueImpl.initIProperties();
		}
	}
}
