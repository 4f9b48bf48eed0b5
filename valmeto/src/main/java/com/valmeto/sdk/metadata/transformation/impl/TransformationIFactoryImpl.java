/*
 * Creates model objects of the transformation package by type: create makes a plain instance, and
 * createProxy makes one marked as a proxy holding only an identity. Both first reject types
 * outside TransformationIPackage, then dispatch on type id 0, 1 or 2 to BasePatternTransformation,
 * DataGroup or Field; any other id, such as those of the two extension classes, throws. The
 * datatype conversions have no cases, since the package declares no datatypes.
 */
package com.valmeto.sdk.metadata.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.sdk.metadata.transformation.BasePatternTransformation;
import com.valmeto.sdk.metadata.transformation.DataGroup;
import com.valmeto.sdk.metadata.transformation.Field;
import com.valmeto.sdk.metadata.transformation.TransformationIFactory;
import com.valmeto.sdk.metadata.transformation.TransformationIPackage;

public class TransformationIFactoryImpl extends IFactoryImpl implements TransformationIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Type ids are only meaningful within this package, so a type from another package is
		// rejected before its id is read.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Ids 0, 1 and 2 are the ids passed to createIClass for the three concrete classes in the
		// package's createPackageContents.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createBasePatternTransformation();
			case 1: return (T) createDataGroup();
			case 2: return (T) createField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A null identity is rejected before any instance is made.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new BasePatternTransformationImpl(identity);
			case 1: return (T) new DataGroupImpl(identity);
			case 2: return (T) new FieldImpl(identity);
			// Unlike create, an unknown type id here raises InstantiationException rather than
			// IllegalArgumentException.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// With no case labels every id falls to the default and throws; datatypeToString does the
		// same.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public BasePatternTransformation createBasePatternTransformation() {
		return new BasePatternTransformationImpl();
	}

	public DataGroup createDataGroup() {
		return new DataGroupImpl();
	}

	public Field createField() {
		return new FieldImpl();
	}

	/**
	 * The shared package instance whose type list create and createProxy check against.
	 */
	public IPackage getPackage() {
		return TransformationIPackage.I_INSTANCE;
	}
}
