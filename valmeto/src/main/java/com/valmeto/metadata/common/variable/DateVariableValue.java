/*
 * Interface for a variable value that holds a Date, with its class descriptor from the variable
 * package.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.DateVariableValueImpl;
import java.util.Date;

public interface DateVariableValue extends VariableValue {
	IClass ICLASS = VariableIPackage.I_INSTANCE.getDateVariableValueIClass();

	Date getValue();
	void setValue(Date value);

	public static class Properties extends VariableValue.Properties {
		public static IProperty VALUE = null;

		static {
			// Runs on first use of Properties and fills VALUE through the implementation's
			// initIProperties.
			DateVariableValueImpl.initIProperties();
		}
	}
}
