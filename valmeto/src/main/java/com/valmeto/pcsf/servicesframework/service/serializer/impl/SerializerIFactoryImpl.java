/*
 * Builds the serializer package's model objects and converts its one enumeration datatype to and
 * from text. Each entry point first checks the requested type against
 * SerializerIPackage.I_INSTANCE. It then dispatches on the numeric type id that
 * SerializerIPackageImpl assigned when it created the package contents: ids 0 to 2 are the three
 * classes, and id 3 is the PipedStreamMode enumeration.
 */
package com.valmeto.pcsf.servicesframework.service.serializer.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.pcsf.servicesframework.service.serializer.CallbackHandlerId;
import com.valmeto.pcsf.servicesframework.service.serializer.PipedStreamId;
import com.valmeto.pcsf.servicesframework.service.serializer.PipedStreamMode;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerIFactory;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerIPackage;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerObjectContainer;

public class SerializerIFactoryImpl extends IFactoryImpl implements SerializerIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Types from other packages are rejected before the cast to ITypeInternal, so a foreign
		// class cannot be matched by an id that happens to be equal.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			// Ids follow the createIClass order in SerializerIPackageImpl; for example, a type
			// with id 2 yields a new SerializerObjectContainerImpl.
			case 0: return (T) createPipedStreamId();
			case 1: return (T) createCallbackHandlerId();
			case 2: return (T) createSerializerObjectContainer();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// No case produces a proxy here, so a valid type with a non-null identity still ends in
		// InstantiationException.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Enum.valueOf throws IllegalArgumentException for a name that is not a literal, such
			// as lower-case "read_mode", and NullPointerException for null.
			case 3: return PipedStreamMode.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Null stays null; otherwise the literal name is returned, so WRITE_MODE gives
			// "WRITE_MODE", the inverse of datatypeFromString.
			case 3: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public PipedStreamId createPipedStreamId() {
		return new PipedStreamIdImpl();
	}

	public CallbackHandlerId createCallbackHandlerId() {
		return new CallbackHandlerIdImpl();
	}

	public SerializerObjectContainer createSerializerObjectContainer() {
		return new SerializerObjectContainerImpl();
	}

	public IPackage getPackage() {
		return SerializerIPackage.I_INSTANCE;
	}
}
