/*
 * Declares a parameter with a Type and a ParameterValue default. Both property descriptors in the
 * Properties holder start null. UserDefinedParameterImpl.initIProperties() assigns them from the
 * holder's static block when that class first loads.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.UserDefinedParameterImpl;
import com.valmeto.metadata.common.types.Type;

public interface UserDefinedParameter extends Parameter {
	IClass ICLASS = ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass();

	Type getType();
	void setType(Type value);

	ParameterValue getDefaultValue();
	void setDefaultValue(ParameterValue value);

	public static class Properties extends Parameter.Properties {
		public static IProperty TYPE = null;
		public static IProperty DEFAULT_VALUE = null;

		static {
			UserDefinedParameterImpl.initIProperties();
		}
	}
}
