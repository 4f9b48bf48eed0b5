/*
 * Looks up the plain-string default of a user-defined parameter that a model object holds in the
 * substitute slot of one of its properties. The two-argument overload checks that the property is
 * substitutable with a Parameter substitute type. The three-argument overload reads the value
 * stored in the substitute property through the runtime's object info. The one-argument overload
 * unwraps a UserDefinedParameter whose default is a StringParameterValue. A failed check at any
 * step gives null, so null means "no string default", not an error.
 */
package com.valmeto.metadata.common.parameter.evaluator;

import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.StringParameterValue;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

public class ParameterEvaluatorUtils {
	public static String getParameterDefaultStringValue(Object target, IProperty property) {
		String parameterStringValue = null;
		//1. Get SubstituteProperty for <substituteObj>
		// <substituteObj> --> substituteProperty (substituteType == Parameter.ICLASS && isSubstitutable())
		//	   |
		//     |---> <value> (Instance of Parameter) --> instanceof UserdefinedParameter --> UserdefinedParameter.getDefaultValue().getValueLiteral()
		if (property.isSubstitutable() && property.getSubstituteType() == Parameter.ICLASS) {
			// The value is read from the substitute property, not from property itself, because
			// the substitute slot is where the Parameter object is held.
			parameterStringValue = getParameterDefaultStringValue(target, property, property.getSubstituteProperty());
		}

		return parameterStringValue;
	}

	public static String getParameterDefaultStringValue(Object target, IProperty property, IProperty substitueProperty) {
		String parameterStringValue = null;

		IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(target);
		Object substituteObj = objectInfo.get(substitueProperty);
		// instanceof is false for null, so a target with nothing stored in the substitute slot
		// also yields null.
		if (substituteObj instanceof Parameter) {
			parameterStringValue = getParameterDefaultStringValue((Parameter) substituteObj);

		}

		return parameterStringValue;
	}

	public static String getParameterDefaultStringValue(Parameter parameter) {
		String parameterDefaultStringValue = null;

		if (parameter instanceof UserDefinedParameter) {
			UserDefinedParameter userDefinedParameter = (UserDefinedParameter) parameter;
			// A default of any other value type, or no default at all, leaves the result null even
			// when the parameter is user-defined.
			if (userDefinedParameter.getDefaultValue() instanceof StringParameterValue) {
				parameterDefaultStringValue = ((StringParameterValue) userDefinedParameter.getDefaultValue()).getValueLiteral();
			}
		}

		return parameterDefaultStringValue;
	}

	private ParameterEvaluatorUtils() {}
}
