/*
 * Creates instances of this package's types from their metadata class. Type ids 0, 1 and 2 map to
 * HttpTx, HttpDataInterface and HttpField. Id 3 is the HttpMethod enumeration, which this factory
 * converts to and from strings. Both create methods first check that the class is in this
 * package's type list.
 */
package com.valmeto.metadata.common.transformation.httptx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.httptx.HttpDataInterface;
import com.valmeto.metadata.common.transformation.httptx.HttpField;
import com.valmeto.metadata.common.transformation.httptx.HttpMethod;
import com.valmeto.metadata.common.transformation.httptx.HttpTx;
import com.valmeto.metadata.common.transformation.httptx.HttptxIFactory;
import com.valmeto.metadata.common.transformation.httptx.HttptxIPackage;

public class HttptxIFactoryImpl extends IFactoryImpl implements HttptxIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// These type ids are the ones given to createIClass in
		// HttptxIPackageImpl.createPackageContents, and any other id is rejected.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createHttpTx();
			case 1: return (T) createHttpDataInterface();
			case 2: return (T) createHttpField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy needs an identity, so null is refused before any object is built. The identity
		// constructors then mark the new object as a proxy.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new HttpTxImpl(identity);
			case 1: return (T) new HttpDataInterfaceImpl(identity);
			case 2: return (T) new HttpFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Parses by constant name through Enum.valueOf, so "postMethod" gives postMethod. An
			// unknown name throws IllegalArgumentException, and a null value throws
			// NullPointerException.
			case 3: return HttpMethod.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Writes the constant's name, which is the inverse of datatypeFromString. Null stays
			// null.
			case 3: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public HttpTx createHttpTx() {
		return new HttpTxImpl();
	}

	public HttpDataInterface createHttpDataInterface() {
		return new HttpDataInterfaceImpl();
	}

	public HttpField createHttpField() {
		return new HttpFieldImpl();
	}

	/**
	 * Returns the package singleton, whose type list the create methods check against.
	 */
	public IPackage getPackage() {
		return HttptxIPackage.I_INSTANCE;
	}
}
