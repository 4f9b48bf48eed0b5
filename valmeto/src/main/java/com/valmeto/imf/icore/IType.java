package com.valmeto.imf.icore;

/**
 * An IType is a common super type of {@link IClass} and {@link IEnum} and is directly
 * contained inside an IPackage.
 * Abstract IDataType element with symbolic references to IClass or IEnum or primitive Java
 * data type e.g. IPrimitve (String, Integer, Date, etc).
 * An IDataType is used to describe an IProperty of an IClass.
 *
 */
public interface IType extends IModelElement {

	/**
	 * The package that directly contains this type.
	 */
	public IPackage getPackage();
	
	/**
	 * Exactly one of isPrimitive, isEnum or isClass is expected to hold; getIClassForName relies
	 * on isClass before casting.
	 */
	public boolean isPrimitive();

	public boolean isEnum();

	public boolean isClass();

}
