/*
 * Builds set-operation objects as plain instances or identity-bearing proxies, and converts the
 * ExecutionMode datatype to and from strings. create and createProxy reject any type the package
 * does not list, then map type ids 0, 1 and 2 to the transaction, data interface and field. Those
 * are the ids SetopsIPackageImpl passes to createIClass. The enumeration has id 3; it is the only
 * datatype the conversions accept.
 */
package com.valmeto.metadata.common.transformation.setops.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.setops.ExecutionMode;
import com.valmeto.metadata.common.transformation.setops.SetOpsDataInterface;
import com.valmeto.metadata.common.transformation.setops.SetOpsField;
import com.valmeto.metadata.common.transformation.setops.SetOpsTx;
import com.valmeto.metadata.common.transformation.setops.SetopsIFactory;
import com.valmeto.metadata.common.transformation.setops.SetopsIPackage;

public class SetopsIFactoryImpl extends IFactoryImpl implements SetopsIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// The package check runs before the switch because type ids only have meaning inside the
		// package that assigned them.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createSetOpsTx();
			case 1: return (T) createSetOpsDataInterface();
			case 2: return (T) createSetOpsField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy without an identity is refused before any object is built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new SetOpsTxImpl(identity);
			case 1: return (T) new SetOpsDataInterfaceImpl(identity);
			case 2: return (T) new SetOpsFieldImpl(identity);
			// A listed type with no proxy mapping, such as the enumeration with id 3, ends here
			// with an instantiation error.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Matching is by exact constant name: "dedupMode" gives dedupMode, while an unknown
			// name makes Enum.valueOf throw IllegalArgumentException and null makes it throw
			// NullPointerException.
			case 3: return ExecutionMode.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Null maps to null; any other value yields the constant's name, which
			// datatypeFromString turns back into the same constant.
			case 3: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public SetOpsTx createSetOpsTx() {
		return new SetOpsTxImpl();
	}

	public SetOpsDataInterface createSetOpsDataInterface() {
		return new SetOpsDataInterfaceImpl();
	}

	public SetOpsField createSetOpsField() {
		return new SetOpsFieldImpl();
	}

	/**
	 * Type membership for create and createProxy is checked against this singleton's types.
	 */
	public IPackage getPackage() {
		return SetopsIPackage.I_INSTANCE;
	}
}
