/*
 * Builds instances of the seven hierarchy classes for the generic model layer. create checks that
 * the requested class belongs to this package, then maps its type id to one of the typed create
 * methods. The mapping follows the class slots of HierarchyIPackageImpl, from 0 XPath up to 6
 * InjectionPoint. Proxy creation and datatype conversion have no cases here and always throw.
 */
package com.valmeto.metadata.common.hierarchy.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.hierarchy.HPort;
import com.valmeto.metadata.common.hierarchy.HierarchyIFactory;
import com.valmeto.metadata.common.hierarchy.HierarchyIPackage;
import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.hierarchy.XPath;

public class HierarchyIFactoryImpl extends IFactoryImpl implements HierarchyIFactory {
	private static final long serialVersionUID = 1L;

	/**
	 * The cast to T is unchecked, so if the caller expects a different type, the
	 * ClassCastException appears at the caller's assignment, not here. For example, type id 3
	 * returns a new HPortImpl.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createXPath();
			case 1: return (T) createHComponent();
			case 2: return (T) createHGroup();
			case 3: return (T) createHPort();
			case 4: return (T) createRHComponent();
			case 5: return (T) createRHGroup();
			case 6: return (T) createInjectionPoint();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	/**
	 * After the package check and the null-identity check, every type falls to the default branch,
	 * so no class of this package can be created as a proxy.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// The switch has only a default branch, so any datatype passed here throws. The same holds
		// for datatypeToString.
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public XPath createXPath() {
		return new XPathImpl();
	}

	public HComponent createHComponent() {
		return new HComponentImpl();
	}

	public HGroup createHGroup() {
		return new HGroupImpl();
	}

	public HPort createHPort() {
		return new HPortImpl();
	}

	public RHComponent createRHComponent() {
		return new RHComponentImpl();
	}

	public RHGroup createRHGroup() {
		return new RHGroupImpl();
	}

	public InjectionPoint createInjectionPoint() {
		return new InjectionPointImpl();
	}

	/**
	 * Returns the shared package instance that create uses to decide which classes it accepts.
	 */
	public IPackage getPackage() {
		return HierarchyIPackage.I_INSTANCE;
	}
}
