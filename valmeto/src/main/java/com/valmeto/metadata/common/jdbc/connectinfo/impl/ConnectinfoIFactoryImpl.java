/*
 * Builds JDBC connection-info objects, either as plain instances or as proxies bound to an
 * identity. Both create paths first check that the class belongs to ConnectinfoIPackage, then
 * choose by type id, and 0 is the only id handled. The datatype conversions have only a default
 * branch, so every call to them throws.
 */
package com.valmeto.metadata.common.jdbc.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.jdbc.connectinfo.ConnectinfoIFactory;
import com.valmeto.metadata.common.jdbc.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;

public class ConnectinfoIFactoryImpl extends IFactoryImpl implements ConnectinfoIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createJDBCConnectInfo();
			// Any class of this package whose type id is not 0 lands here.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Checked after the package check, so a class from another package is reported before a
		// missing identity.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			// The proxy constructor marks the object as a proxy, so each of its accessors then
			// runs the proxy check in iCheckProxy.
			case 0: return (T) new JDBCConnectInfoImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Any datatype reaching this switch throws, whatever its id.
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public JDBCConnectInfo createJDBCConnectInfo() {
		return new JDBCConnectInfoImpl();
	}

	public IPackage getPackage() {
		return ConnectinfoIPackage.I_INSTANCE;
	}
}
