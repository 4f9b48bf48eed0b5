/*
 * Builds the dsoconfig package's metadata, which holds one class, DSORuntimeConfig, with no
 * properties and no superclass set. init creates the class slot, registers the package in the
 * runtime, then fills in names and class details. The isCreated and isInitialized flags keep each
 * phase from running twice.
 */
package com.valmeto.metadata.common.dsoconfig.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.dsoconfig.DsoconfigIFactory;
import com.valmeto.metadata.common.dsoconfig.DsoconfigIPackage;

public final class DsoconfigIPackageImpl extends IPackageImpl implements DsoconfigIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * One slot per class id; slot 0 is DSORuntimeConfig.
	 */
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DsoconfigIPackageImpl() {
		super(DsoconfigIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DsoconfigIPackage init() {
		// The shared registry lock makes the lookup and the registration a single step across
		// threads.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DsoconfigIPackage.I_QUALIFIED_NAME)) return (DsoconfigIPackage) runtime.getIPackageForName(DsoconfigIPackage.I_QUALIFIED_NAME);
			DsoconfigIPackageImpl pkg = new DsoconfigIPackageImpl();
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
		return DsoconfigIFactory.I_INSTANCE;
	}

	public IClass getDSORuntimeConfigIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Only allocates the class; its name and flags are set later, in
		// initializePackageContents.
		c[0] = createIClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("dsoconfig");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "DSORuntimeConfig", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
