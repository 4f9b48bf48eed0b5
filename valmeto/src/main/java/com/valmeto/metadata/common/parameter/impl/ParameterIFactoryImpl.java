/*
 * Creates instances of the parameter package's model classes, either from a class descriptor or
 * through typed create methods. The generic create and createProxy first check that the descriptor
 * belongs to this package, then switch on its type id. Each id matches the index the class got in
 * ParameterIPackageImpl.createPackageContents. Ids 0 and 3, Parameter and ParameterValue, have no
 * case and fall to the error branch. The two datatype conversion methods have no cases, so each
 * call to them throws.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.ParameterReference;
import com.valmeto.metadata.common.parameter.PredefinedParameter;
import com.valmeto.metadata.common.parameter.StringParameterValue;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

public class ParameterIFactoryImpl extends IFactoryImpl implements ParameterIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * Maps a class descriptor to a new instance. For example, the StringParameterValue descriptor
	 * has type id 4 and yields a StringParameterValueImpl. A descriptor from another package is
	 * rejected before the switch is reached.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 1: return (T) createUserDefinedParameter();
			case 2: return (T) createPredefinedParameter();
			case 4: return (T) createStringParameterValue();
			case 5: return (T) createParameterReference();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Builds a placeholder object that carries only an identity. Only ids 1 and 2 have
	 * constructors that take an identity, so every other id in this package throws
	 * InstantiationException. The package check runs before the null identity check.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 1: return (T) new UserDefinedParameterImpl(identity);
			case 2: return (T) new PredefinedParameterImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	/**
	 * The package defines no datatypes, so the switch holds only its default branch and refuses
	 * any datatype.
	 */
	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Same as datatypeFromString: no datatype of this package can be written out as a string.
	 */
	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public UserDefinedParameter createUserDefinedParameter() {
		return new UserDefinedParameterImpl();
	}

	public PredefinedParameter createPredefinedParameter() {
		return new PredefinedParameterImpl();
	}

	public StringParameterValue createStringParameterValue() {
		return new StringParameterValueImpl();
	}

	/**
	 * ParameterReferenceImpl declares no constructor that assigns its class descriptor, so this
	 * method assigns it after construction. The other create methods rely on their constructors to
	 * do this.
	 */
	public ParameterReference createParameterReference() {
		ParameterReferenceImpl o = new ParameterReferenceImpl();
		o.iSetIClass(ParameterIPackage.I_INSTANCE.getParameterReferenceIClass());
		return o;
	}

	/**
	 * Returns the shared package instance, whose type list the membership checks in create and
	 * createProxy consult.
	 */
	public IPackage getPackage() {
		return ParameterIPackage.I_INSTANCE;
	}
}
