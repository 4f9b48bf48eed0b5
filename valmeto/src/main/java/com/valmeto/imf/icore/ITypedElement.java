package com.valmeto.imf.icore;

/**
 * A model element that has an IType.
 *
 */
public interface ITypedElement extends IModelElement{
	/**
	 * The declared type of this element, such as a property's value type.
	 */
	public IType getType();
}
