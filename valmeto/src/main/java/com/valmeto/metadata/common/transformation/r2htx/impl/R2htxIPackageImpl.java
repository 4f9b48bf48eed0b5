/*
 * Builds and registers the r2htx metadata: three metaclasses and two properties. In
 * createPackageContents, the metaclasses get type ids 0 to 2 and the properties get ids 12 and 9,
 * the same numbers the implementation classes and the factory switch on. init registers the
 * package between the creation step and initializePackageContents. The initialization step sets
 * the name and identity, links superclasses from the transformation package, and types the
 * properties with hierarchy metaclasses. Each step runs at most once per instance, guarded by its
 * flag.
 */
package com.valmeto.metadata.common.transformation.r2htx.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.hierarchy.impl.HierarchyIPackageImpl;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.r2htx.R2htxIFactory;
import com.valmeto.metadata.common.transformation.r2htx.R2htxIPackage;

public final class R2htxIPackageImpl extends IPackageImpl implements R2htxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Metaclasses indexed by type id: 0 is R2HTx, 1 is R2HDataInterface and 2 is R2HField. The
	 * getters read these slots, which stay null until createPackageContents runs.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * p[0] is rHComponent on R2HTx and p[1] is hPort on R2HField.
	 */
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init, which hands the shared factory to the superclass.
	 */
	private R2htxIPackageImpl() {
		super(R2htxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static R2htxIPackage init() {
		// The runtime registry lock serializes the check and the registration, so two threads
		// cannot both build the package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A repeated call, or a call made while another package initializes, gets the
			// registered instance without building a new one.
			if (runtime.isPackageRegistered(R2htxIPackage.I_QUALIFIED_NAME)) return (R2htxIPackage) runtime.getIPackageForName(R2htxIPackage.I_QUALIFIED_NAME);
			R2htxIPackageImpl pkg = new R2htxIPackageImpl();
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
		return R2htxIFactory.I_INSTANCE;
	}

	public IClass getR2HTxIClass() {
		return c[0];
	}

	public IClass getR2HDataInterfaceIClass() {
		return c[1];
	}

	public IClass getR2HFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		// A second call returns at once, which keeps the ids and objects created the first time.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Id 12 is the number R2HTxImpl uses for its switch cases and its list lookup.
		p[0] = createIProperty(c[0], 12);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		// Id 9 is the number R2HFieldImpl uses for its switch cases and its list lookup.
		p[1] = createIProperty(c[2], 9);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("r2htx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The identity is the qualified name. The superclass links that follow fetch base
		// metaclasses through TransformationIPackageImpl.init while this package is already
		// registered.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "R2HTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// This property passes true where hPort passes false, and R2HTxImpl calls iContain for it
		// while R2HFieldImpl does not call iContain for hPort.
		initIProperty(p[0], HierarchyIPackageImpl.init().getRHComponentIClass(), "rHComponent", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "R2HDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "R2HField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], HierarchyIPackageImpl.init().getHPortIClass(), "hPort", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
