/*
 * Builds the three rank classes from their IClass descriptors. create and createProxy first check
 * that the type belongs to the rank package. They then choose the implementation by type id: 0 for
 * RankTx, 1 for RankDataInterface and 2 for RankField, matching the ids the package passes to
 * createIClass. Proxies come from the identity constructors, and plain objects from the typed
 * create methods.
 */
package com.valmeto.metadata.common.transformation.rank.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.rank.RankDataInterface;
import com.valmeto.metadata.common.transformation.rank.RankField;
import com.valmeto.metadata.common.transformation.rank.RankIFactory;
import com.valmeto.metadata.common.transformation.rank.RankIPackage;
import com.valmeto.metadata.common.transformation.rank.RankTx;

public class RankIFactoryImpl extends IFactoryImpl implements RankIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createRankTx();
			case 1: return (T) createRankDataInterface();
			case 2: return (T) createRankField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// Uses the same ids as create, but an unknown id raises InstantiationException instead of
		// IllegalArgumentException.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new RankTxImpl(identity);
			case 1: return (T) new RankDataInterfaceImpl(identity);
			case 2: return (T) new RankFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// The switch has only a default branch, so every datatype is rejected; the rank package
		// creates classes but no datatypes.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public RankTx createRankTx() {
		return new RankTxImpl();
	}

	public RankDataInterface createRankDataInterface() {
		return new RankDataInterfaceImpl();
	}

	public RankField createRankField() {
		return new RankFieldImpl();
	}

	/**
	 * Returns the package singleton, whose types list is what create and createProxy check
	 * against.
	 */
	public IPackage getPackage() {
		return RankIPackage.I_INSTANCE;
	}
}
