/*
 * Creates the objects of the lookup package from their type descriptors and converts its two
 * enumeration datatypes to and from strings. Type ids match the order in which the package creates
 * its classifiers: 0 to 3 for the classes and 4 and 5 for the enumerations. create and createProxy
 * first reject any type that is not part of this package. The typed create methods build plain,
 * non-proxy instances.
 */
package com.valmeto.metadata.common.transformation.lookup.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.lookup.DynamicCacheField;
import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;
import com.valmeto.metadata.common.transformation.lookup.LookupField;
import com.valmeto.metadata.common.transformation.lookup.LookupIFactory;
import com.valmeto.metadata.common.transformation.lookup.LookupIPackage;
import com.valmeto.metadata.common.transformation.lookup.LookupTx;
import com.valmeto.metadata.common.transformation.lookup.MasterLookupFieldRole;
import com.valmeto.metadata.common.transformation.lookup.MultiMatchResolutionKind;

public class LookupIFactoryImpl extends IFactoryImpl implements LookupIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * Example: the IClass that the package created with id 2 (LookupField) yields a new
	 * LookupFieldImpl, cast to whatever T the caller expects.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createLookupTx();
			case 1: return (T) createLookupDataInterface();
			case 2: return (T) createLookupField();
			case 3: return (T) createDynamicCacheField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Only ids 0 to 2 can become proxies, since they have identity constructors; DynamicCacheField
	 * (id 3) reaches the InstantiationException branch.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// This check runs after the package check, so a foreign type is reported before a missing
		// identity.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new LookupTxImpl(identity);
			case 1: return (T) new LookupDataInterfaceImpl(identity);
			case 2: return (T) new LookupFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	/**
	 * Id 4 is MultiMatchResolutionKind and id 5 is MasterLookupFieldRole. Enum.valueOf matches the
	 * constant name exactly and is case-sensitive, so "returnFirst" works but "RETURNFIRST" throws
	 * IllegalArgumentException. A null string throws NullPointerException.
	 */
	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			case 4: return MultiMatchResolutionKind.valueOf(value);
			case 5: return MasterLookupFieldRole.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Writes the constant name, so the result round-trips through datatypeFromString; a null value
	 * maps to null.
	 */
	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			case 4: case 5: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public LookupTx createLookupTx() {
		return new LookupTxImpl();
	}

	public LookupDataInterface createLookupDataInterface() {
		return new LookupDataInterfaceImpl();
	}

	public LookupField createLookupField() {
		return new LookupFieldImpl();
	}

	public DynamicCacheField createDynamicCacheField() {
		return new DynamicCacheFieldImpl();
	}

	/**
	 * Both create and createProxy test membership against this package's type list.
	 */
	public IPackage getPackage() {
		return LookupIPackage.I_INSTANCE;
	}
}
