/*
 * Creates SOAP12 element objects, either through the typed create methods or from an IClass whose
 * type id selects the implementation class. Ids 0 to 4 map to binding, operation, body, header and
 * fault, the same order in which SOAP12IPackageImpl builds its classes. Proxy creation and
 * datatype string conversion reject every type, since none of their switches has a case.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Binding;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Body;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Fault;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Header;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12IFactory;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12IPackage;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Operation;

public class SOAP12IFactoryImpl extends IFactoryImpl implements SOAP12IFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// A class from another package is refused before its type id is looked at.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createSOAP12Binding();
			case 1: return (T) createSOAP12Operation();
			case 2: return (T) createSOAP12Body();
			case 3: return (T) createSOAP12Header();
			case 4: return (T) createSOAP12Fault();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// After the package and identity checks, every type ends in InstantiationException, so no
		// SOAP12 proxy can be built here.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	/**
	 * Every datatype is rejected with IllegalArgumentException; the package builds classes but no
	 * datatypes.
	 */
	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Like datatypeFromString, no datatype can be turned into a string here.
	 */
	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public SOAP12Binding createSOAP12Binding() {
		return new SOAP12BindingImpl();
	}

	public SOAP12Operation createSOAP12Operation() {
		return new SOAP12OperationImpl();
	}

	public SOAP12Body createSOAP12Body() {
		return new SOAP12BodyImpl();
	}

	public SOAP12Header createSOAP12Header() {
		return new SOAP12HeaderImpl();
	}

	public SOAP12Fault createSOAP12Fault() {
		return new SOAP12FaultImpl();
	}

	/**
	 * Returns the shared package instance, which the checks in create and createProxy compare
	 * against.
	 */
	public IPackage getPackage() {
		return SOAP12IPackage.I_INSTANCE;
	}
}
