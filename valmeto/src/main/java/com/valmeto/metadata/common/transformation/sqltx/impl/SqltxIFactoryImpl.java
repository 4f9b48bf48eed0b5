/*
 * Factory for the SQL transformation package. It creates new model objects and proxies from class
 * descriptors, and converts the package's three enumerations to and from strings. Both creation
 * paths first check that the descriptor belongs to SqltxIPackage, then switch on its type id: 0
 * for SqlTx, 1 for SqlDataInterface and 2 for SqlField. These ids match createIClass and
 * createIEnumeration in SqltxIPackageImpl.
 */
package com.valmeto.metadata.common.transformation.sqltx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.sqltx.ConnectionType;
import com.valmeto.metadata.common.transformation.sqltx.DatabaseType;
import com.valmeto.metadata.common.transformation.sqltx.ExecutionMode;
import com.valmeto.metadata.common.transformation.sqltx.SqlDataInterface;
import com.valmeto.metadata.common.transformation.sqltx.SqlField;
import com.valmeto.metadata.common.transformation.sqltx.SqlTx;
import com.valmeto.metadata.common.transformation.sqltx.SqltxIFactory;
import com.valmeto.metadata.common.transformation.sqltx.SqltxIPackage;

public class SqltxIFactoryImpl extends IFactoryImpl implements SqltxIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// A descriptor from another package is rejected first, since type ids are only matched
		// against this package's numbering.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createSqlTx();
			case 1: return (T) createSqlDataInterface();
			case 2: return (T) createSqlField();
			// Any other id lands here, including the enumeration ids 3 to 5.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy without an identity is refused before any object is built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			// The identity constructors bind the class and set the proxy flag.
			case 0: return (T) new SqlTxImpl(identity);
			case 1: return (T) new SqlDataInterfaceImpl(identity);
			case 2: return (T) new SqlFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	/**
	 * Enum.valueOf needs the exact constant name, so "ODBC" gives DatabaseType.ODBC while "odbc"
	 * throws IllegalArgumentException, and a null value throws NullPointerException.
	 */
	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			case 3: return ExecutionMode.valueOf(value);
			case 4: return ConnectionType.valueOf(value);
			case 5: return DatabaseType.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// name() is the inverse of valueOf above, so DatabaseType.MSSQLServer becomes
			// "MSSQLServer" and parses back to the same constant; null maps to null.
			case 3: case 4: case 5: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public SqlTx createSqlTx() {
		return new SqlTxImpl();
	}

	public SqlDataInterface createSqlDataInterface() {
		return new SqlDataInterfaceImpl();
	}

	public SqlField createSqlField() {
		return new SqlFieldImpl();
	}

	public IPackage getPackage() {
		return SqltxIPackage.I_INSTANCE;
	}
}
