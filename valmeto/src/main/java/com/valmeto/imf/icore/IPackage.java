package com.valmeto.imf.icore;

import java.util.List;

/**
 * The IPackage interface represents a generated package metamodel.  Every child IType
 * knows its IPackage context.
 * 
 *
 */
public interface IPackage extends IModelElement {

	/**
	 * Access to the Factory on an IPackage for generic access to create and delete
	 * commands.
	 * @return IFactory for this IPackage
	 */
	public IFactory getFactory();

	/**
	 * Access an IType in the IPackage by name.  This name does not have to be
	 * fully qualified, but actually returns the first type found of that simple
	 * unqualified name.
	 * @param typename
	 * @return IType if found, null otherwise
	 */
	public IType getType(String typename);

	/**
	 * Get the content of this IPackage with all IClass, IEnum, and IDatatype instances 
	 * @return an unmodifiable list of IType implementations
	 */
	public List<IType> getTypes();

	/**
	 * returns the version of the package
	 * @return string representation of the version (in the context of the declaring metamodel)
	 */
	public String getVersion();
}
