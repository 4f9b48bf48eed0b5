/*
 * Factory for the transformation package. It creates the package's concrete classes by type id,
 * makes proxies for the two types that support them, and converts its two enumeration datatypes to
 * and from text. Create and createProxy check that the type belongs to this package before
 * switching on the type id, and any id without a case throws. The plain create methods call the
 * no-argument constructors, which bind each new object to its class.
 */
package com.valmeto.metadata.common.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.StructuralFeatureInfo;
import com.valmeto.metadata.common.transformation.TracingLevelKind;
import com.valmeto.metadata.common.transformation.TransformationConfiguration;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.metadata.common.transformation.TransformationIFactory;
import com.valmeto.metadata.common.transformation.TransformationIPackage;
import com.valmeto.metadata.common.transformation.TransformationScope;

public class TransformationIFactoryImpl extends IFactoryImpl implements TransformationIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids 2, 3, 4 and 6 map to concrete classes. Any other id of a package type, such as 5, raises
	 * IllegalArgumentException as not a valid classifier.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 2: return (T) createTransformationConfiguration();
			case 3: return (T) createTransformationDataInterface();
			case 4: return (T) createTransformationField();
			case 6: return (T) createStructuralFeatureInfo();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * The package check runs before the null-identity check. Only ids 3 and 4 have identity
	 * constructors, so any other class raises InstantiationException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 3: return (T) new TransformationDataInterfaceImpl(identity);
			case 4: return (T) new TransformationFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	/**
	 * Enum.valueOf needs the exact constant name and throws IllegalArgumentException for any other
	 * text. A null value throws NullPointerException, and a datatype id other than 7 or 8 is
	 * rejected.
	 */
	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			case 7: return TransformationScope.valueOf(value);
			case 8: return TracingLevelKind.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Both enum ids are written as the constant's name, which is exactly what datatypeFromString
	 * reads back; null maps to null.
	 */
	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			case 7: case 8: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public TransformationConfiguration createTransformationConfiguration() {
		return new TransformationConfigurationImpl();
	}

	public TransformationDataInterface createTransformationDataInterface() {
		return new TransformationDataInterfaceImpl();
	}

	public TransformationField createTransformationField() {
		return new TransformationFieldImpl();
	}

	public StructuralFeatureInfo createStructuralFeatureInfo() {
		return new StructuralFeatureInfoImpl();
	}

	/**
	 * Returns the package singleton, which create and createProxy use to check that a type belongs
	 * here.
	 */
	public IPackage getPackage() {
		return TransformationIPackage.I_INSTANCE;
	}
}
