/*
 * Declares a parameter value carrying a literal string. VALUE_LITERAL stays null until the
 * holder's static block calls StringParameterValueImpl.initIProperties() on first load.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.StringParameterValueImpl;

public interface StringParameterValue extends ParameterValue {
	IClass ICLASS = ParameterIPackage.I_INSTANCE.getStringParameterValueIClass();

	String getValueLiteral();
	void setValueLiteral(String value);

	public static class Properties extends ParameterValue.Properties {
		public static IProperty VALUE_LITERAL = null;

		static {
			StringParameterValueImpl.initIProperties();
		}
	}
}
