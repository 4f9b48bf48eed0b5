/*
 * Builds mapplet model objects from meta-classes. Both create and createProxy first check that the
 * class belongs to the package returned by getPackage, then choose the concrete implementation by
 * the class's type id. Plain objects exist for all eleven type ids, 0 to 10, but proxies exist for
 * only nine; the ids 0 and 4 are refused. Both datatype conversions throw for any datatype.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.mapping.mapplet.MappletCharacteristic;
import com.valmeto.metadata.common.mapping.mapplet.MappletField;
import com.valmeto.metadata.common.mapping.mapplet.MappletIFactory;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputField;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;

public class MappletIFactoryImpl extends IFactoryImpl implements MappletIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Membership is checked before the cast, so a class from another package fails with
		// IllegalArgumentException and never reaches the switch.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// For example, a class with type id 3 yields a new MappletFieldImpl through
		// createMappletField; an id outside 0 to 10 that still belongs to the package is reported
		// as an invalid classifier.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createMappletCharacteristic();
			case 1: return (T) createMappletTx();
			case 2: return (T) createMappletInterface();
			case 3: return (T) createMappletField();
			case 4: return (T) createMappletInterfaceCardinality();
			case 5: return (T) createMappletInputTx();
			case 6: return (T) createMappletInputInterface();
			case 7: return (T) createMappletInputField();
			case 8: return (T) createMappletOutputTx();
			case 9: return (T) createMappletOutputInterface();
			case 10: return (T) createMappletOutputField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy without an identity is refused before any object is built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		// Each branch uses the implementation's identity constructor, such as MappletFieldImpl's,
		// which marks the new object as a proxy; ids 0 and 4 reach the default branch and throw
		// InstantiationException.
		switch (((ITypeInternal) type).getTypeId()) {
			case 1: return (T) new MappletTxImpl(identity);
			case 2: return (T) new MappletInterfaceImpl(identity);
			case 3: return (T) new MappletFieldImpl(identity);
			case 5: return (T) new MappletInputTxImpl(identity);
			case 6: return (T) new MappletInputInterfaceImpl(identity);
			case 7: return (T) new MappletInputFieldImpl(identity);
			case 8: return (T) new MappletOutputTxImpl(identity);
			case 9: return (T) new MappletOutputInterfaceImpl(identity);
			case 10: return (T) new MappletOutputFieldImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// The switch has only a default branch, so any datatype passed throws and the value is
		// never read.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		// Likewise throws for any datatype.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public MappletCharacteristic createMappletCharacteristic() {
		// Returns a new object on each call; its constructor binds the mapplet characteristic
		// meta-class.
		return new MappletCharacteristicImpl();
	}

	public MappletTx createMappletTx() {
		return new MappletTxImpl();
	}

	public MappletInterface createMappletInterface() {
		return new MappletInterfaceImpl();
	}

	public MappletField createMappletField() {
		// The no-argument constructor gives a field that is not a proxy and carries the mapplet
		// field meta-class.
		return new MappletFieldImpl();
	}

	public MappletInterfaceCardinality createMappletInterfaceCardinality() {
		return new MappletInterfaceCardinalityImpl();
	}

	public MappletInputTx createMappletInputTx() {
		return new MappletInputTxImpl();
	}

	public MappletInputInterface createMappletInputInterface() {
		return new MappletInputInterfaceImpl();
	}

	public MappletInputField createMappletInputField() {
		return new MappletInputFieldImpl();
	}

	public MappletOutputTx createMappletOutputTx() {
		return new MappletOutputTxImpl();
	}

	public MappletOutputInterface createMappletOutputInterface() {
		return new MappletOutputInterfaceImpl();
	}

	public MappletOutputField createMappletOutputField() {
		return new MappletOutputFieldImpl();
	}

	public IPackage getPackage() {
		// The shared package singleton that create and createProxy check class membership against.
		return MappletIPackage.I_INSTANCE;
	}
}
