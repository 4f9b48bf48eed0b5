/*
 * Creates the objects of the WSDL metadata package from their class descriptors. create and
 * createProxy first check that the class belongs to WsdlIPackage.I_INSTANCE, then switch on its
 * type id, the number the package gave the class in createPackageContents, and call a typed create
 * method or a proxy constructor. The datatype conversions accept no type at all and always throw.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.wsdl.Binding;
import com.valmeto.metadata.wsdl.BindingFault;
import com.valmeto.metadata.wsdl.BindingInput;
import com.valmeto.metadata.wsdl.BindingOperation;
import com.valmeto.metadata.wsdl.BindingOutput;
import com.valmeto.metadata.wsdl.Definition;
import com.valmeto.metadata.wsdl.Fault;
import com.valmeto.metadata.wsdl.Input;
import com.valmeto.metadata.wsdl.Message;
import com.valmeto.metadata.wsdl.Operation;
import com.valmeto.metadata.wsdl.Output;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.PortType;
import com.valmeto.metadata.wsdl.QName;
import com.valmeto.metadata.wsdl.WSDL;
import com.valmeto.metadata.wsdl.WsdlIFactory;
import com.valmeto.metadata.wsdl.WsdlIPackage;

public class WsdlIFactoryImpl extends IFactoryImpl implements WsdlIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// A class from another package is refused before its type id is read, so an id is only
		// ever matched against this package's classes.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			// Ids follow the package's class array: 0 is WSDL, 1 Definition and so on up to 15
			// BindingFault. Id 3, ExtensibilityElement, has no case and ends in the default
			// exception.
			case 0: return (T) createWSDL();
			case 1: return (T) createDefinition();
			case 2: return (T) createQName();
			case 4: return (T) createMessage();
			case 5: return (T) createPart();
			case 6: return (T) createPortType();
			case 7: return (T) createOperation();
			case 8: return (T) createInput();
			case 9: return (T) createOutput();
			case 10: return (T) createFault();
			case 11: return (T) createBinding();
			case 12: return (T) createBindingOperation();
			case 13: return (T) createBindingInput();
			case 14: return (T) createBindingOutput();
			case 15: return (T) createBindingFault();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy without an identity is refused before the type id is looked at.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			// Only WSDL (id 0) and BindingOperation (id 12) can become proxies; these are the two
			// classes the package initializes with IS_EXTERNAL, and any other id throws
			// InstantiationException.
			case 0: return (T) new WSDLImpl(identity);
			case 12: return (T) new BindingOperationImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// The switch has no case, so every call throws IllegalArgumentException naming the
		// datatype.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		// As in datatypeFromString, every call throws.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Each typed create method returns a new object that is not a proxy; WSDLImpl's no-argument
	 * constructor also binds it to its class.
	 */
	public WSDL createWSDL() {
		return new WSDLImpl();
	}

	public Definition createDefinition() {
		return new DefinitionImpl();
	}

	public QName createQName() {
		return new QNameImpl();
	}

	public Message createMessage() {
		return new MessageImpl();
	}

	public Part createPart() {
		return new PartImpl();
	}

	public PortType createPortType() {
		return new PortTypeImpl();
	}

	public Operation createOperation() {
		return new OperationImpl();
	}

	public Input createInput() {
		return new InputImpl();
	}

	public Output createOutput() {
		return new OutputImpl();
	}

	public Fault createFault() {
		return new FaultImpl();
	}

	public Binding createBinding() {
		return new BindingImpl();
	}

	public BindingOperation createBindingOperation() {
		return new BindingOperationImpl();
	}

	public BindingInput createBindingInput() {
		return new BindingInputImpl();
	}

	public BindingOutput createBindingOutput() {
		return new BindingOutputImpl();
	}

	public BindingFault createBindingFault() {
		return new BindingFaultImpl();
	}

	public IPackage getPackage() {
		// The package against which create and createProxy check that a type belongs here.
		return WsdlIPackage.I_INSTANCE;
	}
}
