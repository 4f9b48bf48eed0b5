/*
 * Builds and registers the asooperation package metadata. init() runs createPackageContents, which
 * allocates two classes and four properties with fixed ids, registers the package, and then runs
 * initializePackageContents, which names them, links superclasses and property types from other
 * packages and sets their flags. Both steps run at most once per instance.
 */
package com.valmeto.metadata.pwx.asooperation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;
import com.valmeto.metadata.pwx.asooperation.AsooperationIFactory;
import com.valmeto.metadata.pwx.asooperation.AsooperationIPackage;
import com.valmeto.metadata.pwx.ics.datamap.impl.DatamapIPackageImpl;

public final class AsooperationIPackageImpl extends IPackageImpl implements AsooperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 is ReadWritePWXASOOperation and slot 1 PWXASOOperationField; in p, slots 0 and 1
	 * belong to class 0 and slots 2 and 3 to class 1.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[4];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private AsooperationIPackageImpl() {
		super(AsooperationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static AsooperationIPackage init() {
		// The registration check and the registration share one lock, so two threads cannot both
		// build and register this package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(AsooperationIPackage.I_QUALIFIED_NAME)) return (AsooperationIPackage) runtime.getIPackageForName(AsooperationIPackage.I_QUALIFIED_NAME);
			AsooperationIPackageImpl pkg = new AsooperationIPackageImpl();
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
		return AsooperationIFactory.I_INSTANCE;
	}

	public IClass getReadWritePWXASOOperationIClass() {
		return c[0];
	}

	public IClass getPWXASOOperationFieldIClass() {
		return c[1];
	}

	public void createPackageContents() {
		// Guarded so a repeated call keeps the existing class and property objects instead of
		// creating new ones.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property id; the Impl classes use it in their switches, in
		// iChanged and as the index into getAllProperties(true), so a change here must be matched
		// there.
		p[0] = createIProperty(c[0], 6);
		p[1] = createIProperty(c[0], 7);
		c[1] = createIClass(1);
		p[2] = createIProperty(c[1], 2);
		p[3] = createIProperty(c[1], 3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("asooperation");
		setNsPrefix("com.valmeto.metadata.pwx");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(DatasourceoperationIPackageImpl.init().getDataSourceOperationIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// ReadWritePWXASOOperation is marked first class, and the factory offers a proxy only for
		// this class.
		initIClass(c[0], "ReadWritePWXASOOperation", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], TypesystemIPackageImpl.init().getTypeSystemIClass(), "typeSystem", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Typed by the field class c[1] with bounds 0 and -1, the same pair the datamap columns
		// list uses; the Impl exposes it as a list that cannot be set whole.
		initIProperty(p[1], c[1], "pwxASOOperationFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The field class is second class and internal, and the factory gives it no proxy.
		initIClass(c[1], "PWXASOOperationField", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Column and StructuralFeature come from other packages, fetched through their init(),
		// which returns the registered instance if one is already built.
		initIProperty(p[2], DatamapIPackageImpl.init().getColumnIClass(), "column", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "feature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
