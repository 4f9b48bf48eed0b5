/*
 * Builds operation model objects either through the typed create methods or reflectively from a
 * class descriptor. The reflective create and createProxy first require the descriptor to belong
 * to this factory's package. They then map its type id, 0 to 8, onto the nine Impl classes in the
 * same order in which OperationIPackageImpl creates the descriptors. The datatype conversions have
 * only a default case, so they always throw.
 */
package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.mapping.operation.FaultField;
import com.valmeto.metadata.common.mapping.operation.FaultInterface;
import com.valmeto.metadata.common.mapping.operation.FaultTx;
import com.valmeto.metadata.common.mapping.operation.InputField;
import com.valmeto.metadata.common.mapping.operation.InputInterface;
import com.valmeto.metadata.common.mapping.operation.InputTx;
import com.valmeto.metadata.common.mapping.operation.OperationIFactory;
import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.mapping.operation.OutputField;
import com.valmeto.metadata.common.mapping.operation.OutputInterface;
import com.valmeto.metadata.common.mapping.operation.OutputTx;

public class OperationIFactoryImpl extends IFactoryImpl implements OperationIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * Example: getFaultTxIClass() returns c[6], whose type id is 6, so this returns a new
	 * FaultTxImpl; the cast to T is unchecked, so a caller expecting another type fails only when
	 * it uses the result.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// A class from another package is rejected here, before its type id, which only has
		// meaning within one package, is read.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createInputTx();
			case 1: return (T) createInputInterface();
			case 2: return (T) createInputField();
			case 3: return (T) createOutputTx();
			case 4: return (T) createOutputInterface();
			case 5: return (T) createOutputField();
			case 6: return (T) createFaultTx();
			case 7: return (T) createFaultInterface();
			case 8: return (T) createFaultField();
			// Reached only by a class of this package whose type id lies outside 0 to 8.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// Checked after package membership, so a foreign class is reported before a missing
		// identity.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new InputTxImpl(identity);
			case 1: return (T) new InputInterfaceImpl(identity);
			case 2: return (T) new InputFieldImpl(identity);
			case 3: return (T) new OutputTxImpl(identity);
			case 4: return (T) new OutputInterfaceImpl(identity);
			case 5: return (T) new OutputFieldImpl(identity);
			case 6: return (T) new FaultTxImpl(identity);
			case 7: return (T) new FaultInterfaceImpl(identity);
			case 8: return (T) new FaultFieldImpl(identity);
			// Signals an InstantiationException here, where create signals an
			// IllegalArgumentException.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	/**
	 * The switch has only a default case, so every call throws, whatever type and value are
	 * passed.
	 */
	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * As in datatypeFromString, every call throws.
	 */
	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Each typed create method returns a new non-proxy object whose constructor has already set
	 * its class descriptor.
	 */
	public InputTx createInputTx() {
		return new InputTxImpl();
	}

	public InputInterface createInputInterface() {
		return new InputInterfaceImpl();
	}

	public InputField createInputField() {
		return new InputFieldImpl();
	}

	public OutputTx createOutputTx() {
		return new OutputTxImpl();
	}

	public OutputInterface createOutputInterface() {
		return new OutputInterfaceImpl();
	}

	public OutputField createOutputField() {
		return new OutputFieldImpl();
	}

	public FaultTx createFaultTx() {
		return new FaultTxImpl();
	}

	public FaultInterface createFaultInterface() {
		return new FaultInterfaceImpl();
	}

	public FaultField createFaultField() {
		return new FaultFieldImpl();
	}

	/**
	 * Reads the package singleton when called rather than storing it; the membership checks in
	 * create and createProxy compare against this package.
	 */
	public IPackage getPackage() {
		return OperationIPackage.I_INSTANCE;
	}
}
