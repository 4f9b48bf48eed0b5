/*
 * Turns package type descriptors into objects. create and createProxy map a type id assigned in
 * ConnectinfoIPackageImpl to the matching Impl class, while datatypeFromString and
 * datatypeToString convert the two enumerations to and from their constant names. Both object
 * paths first check that the IClass belongs to this package, so an id is only interpreted within
 * it. The typed createX methods call the no-argument constructors, which set each object's IClass;
 * proxies go through the identity constructors instead.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIFactory;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.DB2NativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.DB2iNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.DB2zNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ODBCNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.OracleNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.ProviderTypeEnum;
import com.valmeto.metadata.relational.connectinfo.QuoteCharEnum;
import com.valmeto.metadata.relational.connectinfo.SQLServerNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.SybaseNativeConnectInfo;
import com.valmeto.metadata.relational.connectinfo.TeradataNativeConnectInfo;

public class ConnectinfoIFactoryImpl extends IFactoryImpl implements ConnectinfoIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// A foreign IClass is rejected here, before the ITypeInternal cast and the id switch.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Ids follow the createIClass calls in the package, where 1 to 8 are the concrete types.
		// Id 0, RelationalNativeConnectInfo itself, and the enumeration ids 9 and 10 fall to
		// default and throw.
		switch (((ITypeInternal) type).getTypeId()) {
			case 1: return (T) createDB2NativeConnectInfo();
			case 2: return (T) createDB2iNativeConnectInfo();
			case 3: return (T) createDB2zNativeConnectInfo();
			case 4: return (T) createODBCNativeConnectInfo();
			case 5: return (T) createOracleNativeConnectInfo();
			case 6: return (T) createSQLServerNativeConnectInfo();
			case 7: return (T) createSybaseNativeConnectInfo();
			case 8: return (T) createTeradataNativeConnectInfo();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy needs an identity, so null is refused before any object is built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 1: return (T) new DB2NativeConnectInfoImpl(identity);
			case 2: return (T) new DB2iNativeConnectInfoImpl(identity);
			case 3: return (T) new DB2zNativeConnectInfoImpl(identity);
			case 4: return (T) new ODBCNativeConnectInfoImpl(identity);
			case 5: return (T) new OracleNativeConnectInfoImpl(identity);
			case 6: return (T) new SQLServerNativeConnectInfoImpl(identity);
			case 7: return (T) new SybaseNativeConnectInfoImpl(identity);
			case 8: return (T) new TeradataNativeConnectInfoImpl(identity);
			// Unlike create, an unmatched id here raises InstantiationException rather than
			// IllegalArgumentException.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Enum.valueOf needs the exact constant name: "BACK_QUOTE" gives
			// QuoteCharEnum.BACK_QUOTE, an unknown name throws IllegalArgumentException, and null
			// throws NullPointerException.
			case 9: return QuoteCharEnum.valueOf(value);
			case 10: return ProviderTypeEnum.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Both enumerations serialize the same way: null stays null, and any other value
			// becomes its constant name, which datatypeFromString reads back with valueOf.
			case 9: case 10: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public DB2NativeConnectInfo createDB2NativeConnectInfo() {
		return new DB2NativeConnectInfoImpl();
	}

	public DB2iNativeConnectInfo createDB2iNativeConnectInfo() {
		return new DB2iNativeConnectInfoImpl();
	}

	public DB2zNativeConnectInfo createDB2zNativeConnectInfo() {
		return new DB2zNativeConnectInfoImpl();
	}

	public ODBCNativeConnectInfo createODBCNativeConnectInfo() {
		return new ODBCNativeConnectInfoImpl();
	}

	public OracleNativeConnectInfo createOracleNativeConnectInfo() {
		return new OracleNativeConnectInfoImpl();
	}

	public SQLServerNativeConnectInfo createSQLServerNativeConnectInfo() {
		return new SQLServerNativeConnectInfoImpl();
	}

	public SybaseNativeConnectInfo createSybaseNativeConnectInfo() {
		return new SybaseNativeConnectInfoImpl();
	}

	public TeradataNativeConnectInfo createTeradataNativeConnectInfo() {
		return new TeradataNativeConnectInfoImpl();
	}

	/**
	 * Returns the package singleton, whose type list drives the membership checks in create and
	 * createProxy.
	 */
	public IPackage getPackage() {
		return ConnectinfoIPackage.I_INSTANCE;
	}
}
