package com.valmeto.common.paramutils;

import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.Parameter;

/**
 * ParameterValueProvider is used by ModelResolver to get the value for the missing parameters.
 *
 */
public interface ParameterValueProvider {

	/**
	 * A null return leaves the property's existing value and its parameter in place.
	 */
	public Object getParameterValue(IObjectInfo objInfo, IProperty property, Parameter param) throws ModelResolverException;

}
