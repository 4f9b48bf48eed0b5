/*
 * Builds this package's objects. create and createProxy first check that the requested class
 * belongs to the package, then switch on its type id, whose cases match the numbers passed to
 * createIClass in VariableIPackageImpl. The typed create methods each return a new implementation
 * object, and getPackage ties the factory back to the package singleton.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.variable.BooleanVariableValue;
import com.valmeto.metadata.common.variable.DateVariableValue;
import com.valmeto.metadata.common.variable.IntegerVariableValue;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.StringVariableValue;
import com.valmeto.metadata.common.variable.UserDefinedVariable;
import com.valmeto.metadata.common.variable.VariableIFactory;
import com.valmeto.metadata.common.variable.VariableIPackage;
import com.valmeto.metadata.common.variable.VariableNamespace;

public class VariableIFactoryImpl extends IFactoryImpl implements VariableIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// A class from another package is rejected before its id is read, so an id from another
		// package cannot select one of these cases.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 1: return (T) createUserDefinedVariable();
			case 2: return (T) createPredefinedVariable();
			case 3: return (T) createVariableNamespace();
			case 5: return (T) createBooleanVariableValue();
			case 6: return (T) createDateVariableValue();
			case 7: return (T) createIntegerVariableValue();
			case 8: return (T) createStringVariableValue();
			// Ids 0 and 4, Variable and VariableValue, land here, so those two classes cannot be
			// instantiated.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy needs an identity, so null is refused before any object is built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// Proxies exist only for ids 1 to 3 (the user-defined variable, the predefined variable
		// and the namespace); the value classes throw InstantiationException.
		switch (((ITypeInternal) type).getTypeId()) {
			case 1: return (T) new UserDefinedVariableImpl(identity);
			case 2: return (T) new PredefinedVariableImpl(identity);
			case 3: return (T) new VariableNamespaceImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// The switch has no cases, so every call ends in the exception; this package creates only
		// classes, no datatypes.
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
	 * Each call returns a fresh object whose constructor sets its metamodel class.
	 */
	public UserDefinedVariable createUserDefinedVariable() {
		return new UserDefinedVariableImpl();
	}

	public PredefinedVariable createPredefinedVariable() {
		return new PredefinedVariableImpl();
	}

	public VariableNamespace createVariableNamespace() {
		return new VariableNamespaceImpl();
	}

	public BooleanVariableValue createBooleanVariableValue() {
		return new BooleanVariableValueImpl();
	}

	public DateVariableValue createDateVariableValue() {
		return new DateVariableValueImpl();
	}

	public IntegerVariableValue createIntegerVariableValue() {
		return new IntegerVariableValueImpl();
	}

	public StringVariableValue createStringVariableValue() {
		return new StringVariableValueImpl();
	}

	/**
	 * Reads the interface constant on each call rather than storing it.
	 */
	public IPackage getPackage() {
		return VariableIPackage.I_INSTANCE;
	}
}
