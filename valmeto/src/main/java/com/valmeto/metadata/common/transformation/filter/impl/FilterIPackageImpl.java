/*
 * Builds the filter metadata package: three classes (FilterTx, FilterDataInterface and
 * FilterField) and three properties. Under the registry lock, init() creates the objects and
 * registers the package in the IMF runtime. Only after registration does it fill in the names, the
 * superclasses from the transformation package and the property types. The property numbers given
 * at creation are the ones the Impl classes switch on and read from getAllProperties(true), so the
 * two must stay in step.
 */
package com.valmeto.metadata.common.transformation.filter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.filter.FilterIFactory;
import com.valmeto.metadata.common.transformation.filter.FilterIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public final class FilterIPackageImpl extends IPackageImpl implements FilterIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0, 1 and 2 hold FilterTx, FilterDataInterface and FilterField, the same order the
	 * factory uses for type numbers 0, 1 and 2.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * p[0] and p[1] belong to FilterTx and p[2] to FilterDataInterface; FilterField has no
	 * property of its own.
	 */
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private FilterIPackageImpl() {
		super(FilterIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static FilterIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(FilterIPackage.I_QUALIFIED_NAME)) return (FilterIPackage) runtime.getIPackageForName(FilterIPackage.I_QUALIFIED_NAME);
			FilterIPackageImpl pkg = new FilterIPackageImpl();
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			pkg.initializePackageContents();
			return pkg;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return "9.5.0";
	}

	public String getQualifiedName() {
		return I_QUALIFIED_NAME;
	}

	public IFactory getFactory() {
		return FilterIFactory.I_INSTANCE;
	}

	public IClass getFilterTxIClass() {
		return c[0];
	}

	public IClass getFilterDataInterfaceIClass() {
		return c[1];
	}

	public IClass getFilterFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// FilterTx gets properties 12 and 13 and FilterDataInterface gets 6; for example,
		// FilterTxImpl.iGet answers number 12 with getFilterCondition(), and
		// FilterDataInterfaceImpl.iGet answers 6 with getFilterFields().
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		c[1] = createIClass(1);
		p[2] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("filter");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "FilterTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The default value "" matches the field initializer and the null-to-empty rule in
		// FilterTxImpl, and the bounds are 1 and 1.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "filterCondition", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Typed by c[1], so a FilterTx lists FilterDataInterface objects; the property is tied to
		// the inherited txInterfaces, and FilterTxImpl serves it from getDataInterfaces().
		initIProperty(p[1], c[1], "filterInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "FilterDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The same pattern one level down: filterFields is tied to the inherited txFields
		// property, and FilterDataInterfaceImpl serves it from getDataElements().
		initIProperty(p[2], c[2], "filterFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "FilterField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
