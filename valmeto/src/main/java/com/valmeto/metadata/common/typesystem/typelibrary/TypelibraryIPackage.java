/*
 * Describes the type library package through its qualified name and one IClass getter for each of
 * its eleven classes. I_INSTANCE comes from TypelibraryIPackageImpl.init() when this interface
 * initializes. Interfaces such as ComplexType and ValuePattern read their ICLASS from it, so
 * touching them loads the package first.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public interface TypelibraryIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.typesystem.typelibrary";

	TypelibraryIPackage I_INSTANCE = TypelibraryIPackageImpl.init();

	IClass getTypeLibraryIClass();
	IClass getSimpleTypeIClass();
	IClass getComplexTypeIClass();
	IClass getStructuralFeatureIClass();
	IClass getValueQualifierIClass();
	IClass getMinValueQualifierIClass();
	IClass getMaxValueQualifierIClass();
	IClass getPatternsBasedValueQualifierIClass();
	IClass getEnumeratedValueQualifierIClass();
	IClass getValuePatternIClass();
	IClass getEnumeratedValueQualifierValueIClass();
}
