/*
 * Resolves parameters and name references throughout an object graph; the providers and converter
 * set here are used by a later resolve.
 */
package com.valmeto.common.paramutils;

public interface ModelResolver {

	public void setParameterValueProvider(ParameterValueProvider provider);

	public void setNameReferenceValueProvider(
			NameReferenceValueProvider nameReferenceHandler);
	
	public void setParameterValueConverter(ParameterValueConverter paramValueConverter);
	
	public void resolve(Object rootObject) throws ModelResolverException;

}
