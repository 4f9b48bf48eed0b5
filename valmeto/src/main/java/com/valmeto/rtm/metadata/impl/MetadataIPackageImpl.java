/*
 * Builds the metadata metamodel, a single ReferenceTable class extending NamedElement. init holds
 * the runtime registry lock and returns an already registered package if one exists. Otherwise it
 * creates the class, registers the package and then initializes it. Flags keep each phase to one
 * run per instance.
 */
package com.valmeto.rtm.metadata.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.rtm.metadata.MetadataIFactory;
import com.valmeto.rtm.metadata.MetadataIPackage;

public final class MetadataIPackageImpl extends IPackageImpl implements MetadataIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is the type id that the factory's create and createProxy switch on.
	 */
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private MetadataIPackageImpl() {
		super(MetadataIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static MetadataIPackage init() {
		// The lock makes the registered check and the registration atomic, so concurrent callers
		// share one package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(MetadataIPackage.I_QUALIFIED_NAME)) return (MetadataIPackage) runtime.getIPackageForName(MetadataIPackage.I_QUALIFIED_NAME);
			MetadataIPackageImpl pkg = new MetadataIPackageImpl();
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
		return MetadataIFactory.I_INSTANCE;
	}

	public IClass getReferenceTableIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Only allocates the class; its name, superclass and flags are set in
		// initializePackageContents.
		c[0] = createIClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("metadata");
		setNsPrefix("com.valmeto.rtm");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// Declared first class and external, the same flags Scorecard uses, and the only class the
		// factory can proxy.
		initIClass(c[0], "ReferenceTable", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
