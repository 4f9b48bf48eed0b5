/*
 * Creates objects of the datasourceoperation package, either as ordinary instances or as proxies
 * bound to an identity, choosing the implementation by the class's type id. Ids 0, 2, 3, 4 and 5
 * map to DataSourceOperation, ReadCapability, WriteCapability, LookupCapability and
 * DataAccessGroup. The class created with index 1, Capability, matches no case, so both create and
 * createProxy reject it. No datatypes are handled, so both datatype conversions throw for any
 * input.
 */
package com.valmeto.metadata.common.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.datasourceoperation.DataAccessGroup;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.datasourceoperation.LookupCapability;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import com.valmeto.metadata.common.datasourceoperation.WriteCapability;

public class DatasourceoperationIFactoryImpl extends IFactoryImpl implements DatasourceoperationIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Membership is checked first, so a class from another package never reaches the id
		// switch.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			// Example: the class in slot 0, DataSourceOperation, yields a new
			// DataSourceOperationImpl; the unchecked cast lets the caller receive it as any type
			// T.
			case 0: return (T) createDataSourceOperation();
			case 2: return (T) createReadCapability();
			case 3: return (T) createWriteCapability();
			case 4: return (T) createLookupCapability();
			case 5: return (T) createDataAccessGroup();
			// Id 1, the Capability class, lands here, as does any id without a case.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy is built around its identity, so null is refused before the switch.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new DataSourceOperationImpl(identity);
			case 2: return (T) new ReadCapabilityImpl(identity);
			case 3: return (T) new WriteCapabilityImpl(identity);
			case 4: return (T) new LookupCapabilityImpl(identity);
			case 5: return (T) new DataAccessGroupImpl(identity);
			// Unlike create, an unmatched id here throws InstantiationException rather than
			// IllegalArgumentException.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Uses the plain constructor, which binds the new object to its class in this package.
	 */
	public DataSourceOperation createDataSourceOperation() {
		return new DataSourceOperationImpl();
	}

	public ReadCapability createReadCapability() {
		return new ReadCapabilityImpl();
	}

	public WriteCapability createWriteCapability() {
		return new WriteCapabilityImpl();
	}

	public LookupCapability createLookupCapability() {
		return new LookupCapabilityImpl();
	}

	public DataAccessGroup createDataAccessGroup() {
		return new DataAccessGroupImpl();
	}

	public IPackage getPackage() {
		return DatasourceoperationIPackage.I_INSTANCE;
	}
}
