/*
 * Factory for the type library's model objects, with one create method for each of ten kinds;
 * ValueQualifier has none of its own. I_INSTANCE is built once, when this interface is
 * initialized.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIFactoryImpl;

public interface TypelibraryIFactory extends IFactory {
	TypelibraryIFactory I_INSTANCE = new TypelibraryIFactoryImpl();

	TypeLibrary createTypeLibrary();
	SimpleType createSimpleType();
	ComplexType createComplexType();
	StructuralFeature createStructuralFeature();
	MinValueQualifier createMinValueQualifier();
	MaxValueQualifier createMaxValueQualifier();
	PatternsBasedValueQualifier createPatternsBasedValueQualifier();
	EnumeratedValueQualifier createEnumeratedValueQualifier();
	ValuePattern createValuePattern();
	EnumeratedValueQualifierValue createEnumeratedValueQualifierValue();
}
