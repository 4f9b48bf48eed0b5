package com.valmeto.common.paramutils;

import com.valmeto.imf.icore.IType;

/**
 * 
 * 
 * Interface for converting parameters from String to appropriate type
 * 
 */
public interface ParameterValueConverter {

	/**
	 * Converts a provider's raw value into a value of targetType. parameterName is used only for
	 * error messages.
	 */
	public Object convertValue(IType targetType, Object paramValue, String parameterName) 
		throws ModelResolverException;
	
}
