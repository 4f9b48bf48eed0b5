/*
 * Creates mapping model objects from their metadata classes. create and createProxy first check
 * that the IClass belongs to the mapping package, then switch on its type id, which is also its
 * index in MappingIPackageImpl's class table. They hand off to one of the typed create methods or
 * to a proxy constructor. Each typed method returns a new non-proxy object.
 */
package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.mapping.MappingIPackage;
import com.valmeto.metadata.common.mapping.NestedPort;
import com.valmeto.metadata.common.mapping.OutlineLink;
import com.valmeto.metadata.common.mapping.TargetGroup;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;

public class MappingIFactoryImpl extends IFactoryImpl implements MappingIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// This check comes first, so a class from another package whose type id happens to match a
		// case here is reported as foreign instead of being built.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createMapping();
			case 2: return (T) createInstance();
			case 3: return (T) createOutlineLink();
			case 5: return (T) createTransformationFieldPort();
			case 6: return (T) createNestedPort();
			case 7: return (T) createTargetGroup();
			// Type ids 1 (Characteristic) and 4 (Port) have no case, so requesting them throws
			// here.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// The package check runs before this one, so a foreign class is reported ahead of a
		// missing identity.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			// Only Mapping and Instance have identity constructors, so every other class, even
			// OutlineLink or TargetGroup, ends in the InstantiationException below.
			case 0: return (T) new MappingImpl(identity);
			case 2: return (T) new InstanceImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// No case handles any datatype, so this method and datatypeToString always throw,
			// whatever datatype is passed.
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public Mapping createMapping() {
		return new MappingImpl();
	}

	public Instance createInstance() {
		return new InstanceImpl();
	}

	public OutlineLink createOutlineLink() {
		return new OutlineLinkImpl();
	}

	public TransformationFieldPort createTransformationFieldPort() {
		return new TransformationFieldPortImpl();
	}

	public NestedPort createNestedPort() {
		return new NestedPortImpl();
	}

	public TargetGroup createTargetGroup() {
		return new TargetGroupImpl();
	}

	public IPackage getPackage() {
		return MappingIPackage.I_INSTANCE;
	}
}
