/*
 * Creates objects of this package's classes, choosing the implementation by the type id of the
 * IClass that is passed in. Both create and createProxy first check that the class is one of this
 * factory's package types. create covers type ids 0 to 3 and 5 to 10, while createProxy covers
 * only ids 0 to 3 and also requires an identity. The datatype conversion methods have no cases, so
 * they throw for every datatype. The typed create methods each return a new object whose
 * constructor sets its own IClass.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue;
import com.valmeto.metadata.common.typesystem.typelibrary.MaxValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.MinValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.PatternsBasedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern;

public class TypelibraryIFactoryImpl extends IFactoryImpl implements TypelibraryIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * The unchecked cast lets the caller choose T, so asking for the wrong type fails with a
	 * ClassCastException at the caller's assignment, not here.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// The package check comes first, so a class from another package whose id happens to match
		// never reaches the switch.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createTypeLibrary();
			case 1: return (T) createSimpleType();
			case 2: return (T) createComplexType();
			case 3: return (T) createStructuralFeature();
			case 5: return (T) createMinValueQualifier();
			case 6: return (T) createMaxValueQualifier();
			case 7: return (T) createPatternsBasedValueQualifier();
			case 8: return (T) createEnumeratedValueQualifier();
			case 9: return (T) createValuePattern();
			case 10: return (T) createEnumeratedValueQualifierValue();
			// Type id 4 has no case in this switch, so it is rejected here like any unknown id.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A null identity is rejected before the id switch, so no proxy object is ever built
		// without one.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			// Each proxy constructor marks the new object as a proxy and stores the identity, so
			// its accessors run their proxy check from the start.
			case 0: return (T) new TypeLibraryImpl(identity);
			case 1: return (T) new SimpleTypeImpl(identity);
			case 2: return (T) new ComplexTypeImpl(identity);
			case 3: return (T) new StructuralFeatureImpl(identity);
			// Classes that belong to the package but have no proxy constructor fail with
			// InstantiationException, not IllegalArgumentException.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// With no cases, every datatype ends in the default branch and throws, whatever the
			// value.
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Converting to a string fails the same way for every datatype.
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public TypeLibrary createTypeLibrary() {
		// Returns a normal object, not a proxy, with default field values and no identity set by
		// the factory.
		return new TypeLibraryImpl();
	}

	public SimpleType createSimpleType() {
		return new SimpleTypeImpl();
	}

	public ComplexType createComplexType() {
		return new ComplexTypeImpl();
	}

	public StructuralFeature createStructuralFeature() {
		return new StructuralFeatureImpl();
	}

	public MinValueQualifier createMinValueQualifier() {
		return new MinValueQualifierImpl();
	}

	public MaxValueQualifier createMaxValueQualifier() {
		return new MaxValueQualifierImpl();
	}

	public PatternsBasedValueQualifier createPatternsBasedValueQualifier() {
		return new PatternsBasedValueQualifierImpl();
	}

	public EnumeratedValueQualifier createEnumeratedValueQualifier() {
		return new EnumeratedValueQualifierImpl();
	}

	public ValuePattern createValuePattern() {
		return new ValuePatternImpl();
	}

	public EnumeratedValueQualifierValue createEnumeratedValueQualifierValue() {
		return new EnumeratedValueQualifierValueImpl();
	}

	/**
	 * Returns the package singleton that the membership checks in create and createProxy test
	 * against.
	 */
	public IPackage getPackage() {
		return TypelibraryIPackage.I_INSTANCE;
	}
}
