/*
 * Supplies the raw value for a parameter that stands in for a property. A user-defined parameter
 * yields its stored default value. A predefined parameter yields the fixed string mapped to it in
 * LegacyDTMParameters. A missing default value or an unmapped predefined parameter raises
 * ModelResolverException naming the parameter.
 */
package com.valmeto.common.paramutils;

import com.valmeto.common.paramutils.resolver.CoreMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.ParameterValue;
import com.valmeto.metadata.common.parameter.PredefinedParameter;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

import java.util.List;

final class DefaultParameterValueProvider implements ParameterValueProvider {

	private static final DefaultParameterValueProvider INSTACE = new DefaultParameterValueProvider();
	
	private DefaultParameterValueProvider() {
		
	}
	static DefaultParameterValueProvider getInstance() {
		return INSTACE;
	}
	
	public Object getParameterValue(IObjectInfo objInfo, IProperty property, Parameter param) 
	throws ModelResolverException {
		if (param instanceof UserDefinedParameter) {
			UserDefinedParameter userDefinedParameter = (UserDefinedParameter)param;
			ParameterValue defaultValue = userDefinedParameter.getDefaultValue();
			if(defaultValue == null) {
				throw new ModelResolverException(CoreMsg.DEFAULT_VALUE_UNDEFINED , param.getName());
			}
			// The default value is read generically: whatever its meta class lists as its first
			// property is taken as the value, so this depends on that property order.
			List<IProperty> properties = ObjectUtils.getMetaClass(defaultValue).getAllProperties();
			return ObjectUtils.getPropertyValue(defaultValue, properties.get(0));
		} else {
			// With assertions disabled this check does not run, and the cast below throws
			// ClassCastException for any other Parameter kind.
			assert (param instanceof PredefinedParameter);
			PredefinedParameter predefinedParameter = (PredefinedParameter)param;
			// For example, the cache-directory seed yields "$PMCacheDir". The converter later
			// turns that string into the property's type.
			Object value = LegacyDTMParameters.getDTMParameter(predefinedParameter);
			if(null == value) {
				throw new ModelResolverException(CoreMsg.PREDEFINED_PARAM_NOT_FOUND_paramname , 
						predefinedParameter.getName());
			}
			return value;
		}

	}

}
