/*
 * Declares a parameter whose type is a Type object. TYPE in the Properties holder starts null and
 * is set by PredefinedParameterImpl.initIProperties() from the holder's static block.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.impl.PredefinedParameterImpl;
import com.valmeto.metadata.common.types.Type;

public interface PredefinedParameter extends Parameter {
	IClass ICLASS = ParameterIPackage.I_INSTANCE.getPredefinedParameterIClass();

	Type getType();
	void setType(Type value);

	public static class Properties extends Parameter.Properties {
		public static IProperty TYPE = null;

		static {
			PredefinedParameterImpl.initIProperties();
		}
	}
}
