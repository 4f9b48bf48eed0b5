package com.valmeto.imf.annotations.constraints;

import com.valmeto.imf.annotations.constraints.impl.ConstraintsIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IPackage;

/**
 * The <b>package</b> for the package.
 * It contains accessors for the meta objects to represent:
 * <ul>
 *   <li>each class, </li>
 *   <li>the package, </li>
 *   <li>each enumeration, </li> 
 *   <li>each data type.</li>
 * </ul>
 */
public interface ConstraintsIPackage extends IPackage{

	/**
	 * The package name. 
	 */
	String I_NAME = "constraints";
	
	/**
	 * The comment describing the package. 
	 */
	String I_COMMENT = " Package containing annotations to impose constraints on IMF models.\n"; 
	
	/**
	 * The namespace prefix
	 */
	String I_NS_PREFIX = "com.valmeto.imf.annotations"; 
	
	/**
	 * The fully qualified package name.
	 */
	String I_QUALIFIED_NAME = "com.valmeto.imf.annotations.constraints";
	
	/**
	 * The singleton instance of the package.
	 */
	ConstraintsIPackage I_INSTANCE = ConstraintsIPackageImpl.init();

	/**
	 * Accessor for metadata about the {@link Constraint} class.
	 * 
	 * @return the meta object corresponding to the <code>Constraint</code> class.
	 */
	IClass getConstraintIClass();
	
	/**
	 * Accessor for metadata about the {@link DefaultValue} class.
	 * 
	 * @return the meta object corresponding to the <code>DefaultValue</code> class.
	 */
	IClass getDefaultValueIClass();
	
	/**
	 * Accessor for metadata about the {@link FixedValue} class.
	 * 
	 * @return the meta object corresponding to the <code>FixedValue</code> class.
	 */
	IClass getFixedValueIClass();
		
	/**
	 * Accessor for metadata about the {@link Length} class.
	 * 
	 * @return the meta object corresponding to the <code>Length</code> class.
	 */
	IClass getLengthIClass();
	
	/**
	 * Accessor for metadata about the {@link Namespace} class.
	 * 
	 * @return the meta object corresponding to the <code>Namespace</code> class.
	 */
	IClass getNamespaceIClass();
	
	/**
	 * Accessor for metadata about the {@link Namespaced} class.
	 * 
	 * @return the meta object corresponding to the <code>Namespaced</code> class.
	 */
	IClass getNamespacedIClass();
	
	/**
	 * Accessor for metadata about the {@link Pattern} class.
	 * 
	 * @return the meta object corresponding to the <code>Pattern</code> class.
	 */
	IClass getPatternIClass();
	
	/**
	 * Accessor for metadata about the {@link Persistence} class.
	 * 
	 * @return the meta object corresponding to the <code>Persistence</code> class.
	 */
	IClass getPersistenceIClass();
	
	/**
	 * Accessor for metadata about the {@link Range} class.
	 * 
	 * @return the meta object corresponding to the <code>Range</code> class.
	 */
	IClass getRangeIClass();

	/**
	 * Accessor for metadata about the {@link LengthType} enumeration.
	 * 
	 * @return the meta object corresponding to the <code>LengthType</code> enumeration.
	 */
	IEnumeration getLengthTypeIClass();
	
} // ConstraintsIPackage
