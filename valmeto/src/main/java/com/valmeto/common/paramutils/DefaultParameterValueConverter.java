/*
 * Converts a parameter value to the meta type of the property it will fill, by passing the value's
 * string form to the type's package factory. A single stateless instance is shared. Any conversion
 * failure is reported as ModelResolverException naming the type, value and parameter, and so is a
 * float result of positive or negative infinity.
 */
package com.valmeto.common.paramutils;

import com.valmeto.common.paramutils.resolver.CoreMsg;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IType;

/**
 * 
 * 
 * Default parameter value converter used for converting Parameter Values from String (represented within a UserDefinedParameter)
 * to the target type.
 * 
 *
 */
final class DefaultParameterValueConverter implements ParameterValueConverter {
	
	private static final DefaultParameterValueConverter INSTACE = new DefaultParameterValueConverter();
	
	private DefaultParameterValueConverter() {
		
	}
	
	static DefaultParameterValueConverter getInstance() {
		return INSTACE;
	}

	public Object convertValue(IType targetType, Object paramValue, String parameterName) 
	throws ModelResolverException {
		//convert -- string to target type
		Object result = null;
		try {
			// The cast assumes the target type is a datatype. A null paramValue, a failed cast or
			// a factory error all end up in the catch below.
			result = targetType.getPackage().getFactory().datatypeFromString((IDatatype)targetType, paramValue.toString());
		}catch(Exception e) {
			
			throw new ModelResolverException(CoreMsg.INVALID_type_value_parameter , targetType.getName(), paramValue , parameterName);
		}

        // Only a Float result equal to an infinity matches here, and it gets the same message as a
        // parse failure.
        if (targetType.equals(ICoreDatatypes.I_FLOAT) && (result.equals(Float.POSITIVE_INFINITY) || result.equals(Float.NEGATIVE_INFINITY))) {
            throw new ModelResolverException(CoreMsg.INVALID_type_value_parameter , targetType.getName(), paramValue , parameterName);
        }

        return result;

	}

}
