/*
 * Builds instances of the labelertx metadata classes and converts the package's one datatype to
 * and from text. Each entry point dispatches on the type's internal id, which lines up with the
 * package's arrays: ids 0 to 5 are the six classes and 6 is the LabelerType enumeration. create
 * first checks that the class belongs to LabelertxIPackage and then calls one of the typed create
 * methods, which build new objects. createProxy builds placeholder objects tied to an identity,
 * and it does so for only three of the classes.
 */
package com.valmeto.metadata.common.transformation.labelertx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.labelertx.LabelerDataInterface;
import com.valmeto.metadata.common.transformation.labelertx.LabelerField;
import com.valmeto.metadata.common.transformation.labelertx.LabelerTx;
import com.valmeto.metadata.common.transformation.labelertx.LabelerTxStrategy;
import com.valmeto.metadata.common.transformation.labelertx.LabelerType;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIFactory;
import com.valmeto.metadata.common.transformation.labelertx.LabelertxIPackage;
import com.valmeto.metadata.common.transformation.labelertx.Lookup;
import com.valmeto.metadata.common.transformation.labelertx.TokenLabel;

public class LabelertxIFactoryImpl extends IFactoryImpl implements LabelertxIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids 0 to 5 map to the typed create methods below. A type outside the package throws before
	 * the cast to ITypeInternal. A type inside the package with any other id reaches the default
	 * and throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createLabelerTx();
			case 1: return (T) createLabelerDataInterface();
			case 2: return (T) createLabelerField();
			case 3: return (T) createLabelerTxStrategy();
			case 4: return (T) createTokenLabel();
			case 5: return (T) createLookup();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * Rejects a type outside the package and a null identity. Only LabelerTx, LabelerDataInterface
	 * and LabelerField have constructors that take the identity. Asking for a proxy of
	 * LabelerTxStrategy, TokenLabel or Lookup throws InstantiationException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new LabelerTxImpl(identity);
			case 1: return (T) new LabelerDataInterfaceImpl(identity);
			case 2: return (T) new LabelerFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// Id 6 is the LabelerType enumeration. The text must be a constant name such as
		// "character" or "token", because valueOf rejects any other name.
		switch (((ITypeInternal) type).getTypeId()) {
			case 6: return LabelerType.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Writes the constant's name, the inverse of datatypeFromString, and returns null for
			// a null value.
			case 6: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public LabelerTx createLabelerTx() {
		return new LabelerTxImpl();
	}

	public LabelerDataInterface createLabelerDataInterface() {
		return new LabelerDataInterfaceImpl();
	}

	public LabelerField createLabelerField() {
		return new LabelerFieldImpl();
	}

	public LabelerTxStrategy createLabelerTxStrategy() {
		return new LabelerTxStrategyImpl();
	}

	public TokenLabel createTokenLabel() {
		return new TokenLabelImpl();
	}

	public Lookup createLookup() {
		return new LookupImpl();
	}

	public IPackage getPackage() {
		return LabelertxIPackage.I_INSTANCE;
	}
}
