/*
 * Creates instances of the dataobjectmap package's types from their metadata classes, and converts
 * the MethodKind datatype to and from strings. create and createProxy first check that the type
 * belongs to this package, then switch on its type id. These ids must match the ids the package
 * assigns in createPackageContents. Id 1 has no case in either switch, and id 0 has none in
 * createProxy, so requests for them throw.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataObjectMapCharacteristic;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIFactory;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputField;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputInterface;
import com.valmeto.metadata.common.mapping.dataobjectmap.InputTx;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputField;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputInterface;
import com.valmeto.metadata.common.mapping.dataobjectmap.OutputTx;

public class DataobjectmapIFactoryImpl extends IFactoryImpl implements DataobjectmapIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// For example, the OutputTx class has type id 5 and yields a new OutputTxImpl, while id 1
		// falls through to default.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createDataObjectMapCharacteristic();
			case 2: return (T) createInputTx();
			case 3: return (T) createInputInterface();
			case 4: return (T) createInputField();
			case 5: return (T) createOutputTx();
			case 6: return (T) createOutputInterface();
			case 7: return (T) createOutputField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy needs an identity; each Impl identity constructor marks the new object as a
		// proxy that holds it.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 2: return (T) new InputTxImpl(identity);
			case 3: return (T) new InputInterfaceImpl(identity);
			case 4: return (T) new InputFieldImpl(identity);
			case 5: return (T) new OutputTxImpl(identity);
			case 6: return (T) new OutputInterfaceImpl(identity);
			case 7: return (T) new OutputFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Parses by exact constant name, so "read" yields MethodKind.read; any other text
			// makes Enum.valueOf throw.
			case 8: return MethodKind.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Writes the constant name, the inverse of datatypeFromString, so dataDrivenWrite
			// round-trips as "dataDrivenWrite"; a null value gives null.
			case 8: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public DataObjectMapCharacteristic createDataObjectMapCharacteristic() {
		return new DataObjectMapCharacteristicImpl();
	}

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

	public IPackage getPackage() {
		// The package singleton whose types list create and createProxy check against.
		return DataobjectmapIPackage.I_INSTANCE;
	}
}
