/*
 * Builds and registers the core package metadata: the Annotation class, and the NamedElement class
 * with its annotations and name properties. init takes the registry lock and either returns an
 * already registered package or creates, registers and then initializes a new one. Other packages
 * call init to get NamedElement as their superclass.
 */
package com.valmeto.metadata.common.core.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.core.CoreIFactory;
import com.valmeto.metadata.common.core.CoreIPackage;

public final class CoreIPackageImpl extends IPackageImpl implements CoreIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 holds Annotation and slot 1 NamedElement; the array sizes match the class and
	 * property counts created below.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private CoreIPackageImpl() {
		super(CoreIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static CoreIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(CoreIPackage.I_QUALIFIED_NAME)) return (CoreIPackage) runtime.getIPackageForName(CoreIPackage.I_QUALIFIED_NAME);
			CoreIPackageImpl pkg = new CoreIPackageImpl();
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
		return CoreIFactory.I_INSTANCE;
	}

	public IClass getAnnotationIClass() {
		return c[0];
	}

	public IClass getNamedElementIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		// Both properties belong to NamedElement with ids 0 and 1, which are also their positions
		// in its full property list, as NamedElementImpl reads them.
		p[0] = createIProperty(c[1], 0);
		p[1] = createIProperty(c[1], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("core");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "Annotation", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "NamedElement", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, "", false, false, false);
		// The annotations property is typed by the Annotation class in slot 0, which
		// createPackageContents has already created.
		initIProperty(p[0], c[0], "annotations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// name is a string property with an empty default, matching the empty-string initial value
		// of the field in NamedElementImpl.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_REDEFINABLE, "", false, false, false, true, false, false, null);
	}
}
