package com.valmeto.imf.icore;

/**
 * An interface representing core concept IDatatype. A datatype is a type which is something between a primitive and Object types.
 * For example Identity is a classifiable type but is not actually a class in the model. {@link IDatatype} is
 * a type to enable modeling of these types.
 *
 */
public interface IDatatype extends IType{
	
}
