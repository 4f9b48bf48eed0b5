/*
 * Builds the description package's metadata: one class, Description, whose superclass is the core
 * package's Annotation class, with one String property named body. init runs
 * createPackageContents, registers the package, then runs initializePackageContents. The isCreated
 * and isInitialized flags make a second call to either phase do nothing.
 */
package com.valmeto.metadata.common.description.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.description.DescriptionIFactory;
import com.valmeto.metadata.common.description.DescriptionIPackage;

public final class DescriptionIPackageImpl extends IPackageImpl implements DescriptionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the package's classes by type id; slot 0 is Description.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * Holds properties in creation order; slot 0 is body, owned by c[0].
	 */
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DescriptionIPackageImpl() {
		super(DescriptionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DescriptionIPackage init() {
		// The registry lock makes the check and the registration one step, so two threads cannot
		// build and register the package twice.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DescriptionIPackage.I_QUALIFIED_NAME)) return (DescriptionIPackage) runtime.getIPackageForName(DescriptionIPackage.I_QUALIFIED_NAME);
			DescriptionIPackageImpl pkg = new DescriptionIPackageImpl();
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			// Runs only after registration; this step reaches the core package through
			// CoreIPackageImpl.init to set the superclass.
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
		return DescriptionIFactory.I_INSTANCE;
	}

	public IClass getDescriptionIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("description");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getAnnotationIClass());
		initIClass(c[0], "Description", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "body", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
