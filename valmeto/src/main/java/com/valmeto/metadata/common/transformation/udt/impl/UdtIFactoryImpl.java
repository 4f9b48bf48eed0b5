/*
 * Creates instances and proxies of the three udt model classes and converts the four udt
 * enumeration values to and from their names. Type ids 0 to 2 select classes and 3 to 6
 * enumerations, the ids UdtIPackageImpl hands to createIClass and createIEnumeration.
 */
package com.valmeto.metadata.common.transformation.udt.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.udt.ExposeStatusType;
import com.valmeto.metadata.common.transformation.udt.InputType;
import com.valmeto.metadata.common.transformation.udt.OutputType;
import com.valmeto.metadata.common.transformation.udt.PortType;
import com.valmeto.metadata.common.transformation.udt.UdtDataInterface;
import com.valmeto.metadata.common.transformation.udt.UdtField;
import com.valmeto.metadata.common.transformation.udt.UdtIFactory;
import com.valmeto.metadata.common.transformation.udt.UdtIPackage;
import com.valmeto.metadata.common.transformation.udt.UnstructuredDataTx;

public class UdtIFactoryImpl extends IFactoryImpl implements UdtIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Rejects types outside this package first; any package type whose id is not 0 to 2, such
		// as an enumeration id 3 to 6, then reaches the default case.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createUnstructuredDataTx();
			case 1: return (T) createUdtDataInterface();
			case 2: return (T) createUdtField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy needs an identity, since the proxy constructors store it as the object's
		// iIdentity.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new UnstructuredDataTxImpl(identity);
			case 1: return (T) new UdtDataInterfaceImpl(identity);
			case 2: return (T) new UdtFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Enum.valueOf requires the exact constant name: for type id 3, "buffer" yields
			// InputType.buffer, while an unknown or differently cased name throws
			// IllegalArgumentException and null throws NullPointerException.
			case 3: return InputType.valueOf(value);
			case 4: return OutputType.valueOf(value);
			case 5: return ExposeStatusType.valueOf(value);
			case 6: return PortType.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// The inverse of datatypeFromString: an enum value becomes its name(), for example
			// OutputType.buffer becomes "buffer", and null stays null.
			case 3: case 4: case 5: case 6: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public UnstructuredDataTx createUnstructuredDataTx() {
		return new UnstructuredDataTxImpl();
	}

	public UdtDataInterface createUdtDataInterface() {
		return new UdtDataInterfaceImpl();
	}

	public UdtField createUdtField() {
		return new UdtFieldImpl();
	}

	public IPackage getPackage() {
		// Returning the shared package instance means the first call here initializes UdtIPackage
		// if nothing has yet.
		return UdtIPackage.I_INSTANCE;
	}
}
