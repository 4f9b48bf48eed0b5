/*
 * Substitutes parameter values into the given properties of one object, then passes a summary to
 * the processor; false stops resolution.
 */
package com.valmeto.common.paramutils.resolver;

import com.valmeto.imf.icore.IProperty;

import java.util.List;

public interface ParameterResolver {

    public boolean substituteParamValues(Object originalObject, Object object,
            List<IProperty> properties, ParameterProcessor processor)
            throws ParameterResolutionException;

}
