/*
 * Builds and registers the metadata package for storage semantics: a base class StorageSemantic
 * and five kinds (decimal, string, integer, date and binary), each given the base as its
 * superclass. init() runs the steps in a fixed order under the runtime's registry lock. First
 * createPackageContents fills the class slots, then the package is registered, then
 * initializePackageContents sets the name, prefix and identity and wires each class's superclass
 * and settings. The class getters read those slots, so they return null until the create step has
 * run.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIFactory;
import com.valmeto.metadata.common.typesystem.storagesemantics.StoragesemanticsIPackage;

public final class StoragesemanticsIPackageImpl extends IPackageImpl implements StoragesemanticsIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0 to 5 hold the base, decimal, string, integer, date and binary classes in that order.
	 * createIClass receives the same index, and every getter and initIClass call relies on that
	 * fixed mapping.
	 */
	private final IClass[] c = new IClass[6];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private StoragesemanticsIPackageImpl() {
		super(StoragesemanticsIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static StoragesemanticsIPackage init() {
		// Holding the runtime's registry lock makes the registered check and the registration
		// below one step, so two threads calling init() cannot both build a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A later call returns the instance already in the registry instead of building
			// another.
			if (runtime.isPackageRegistered(StoragesemanticsIPackage.I_QUALIFIED_NAME)) return (StoragesemanticsIPackage) runtime.getIPackageForName(StoragesemanticsIPackage.I_QUALIFIED_NAME);
			StoragesemanticsIPackageImpl pkg = new StoragesemanticsIPackageImpl();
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
		return StoragesemanticsIFactory.I_INSTANCE;
	}

	public IClass getStorageSemanticIClass() {
		return c[0];
	}

	public IClass getDecimalStorageSemanticIClass() {
		return c[1];
	}

	public IClass getStringStorageSemanticIClass() {
		return c[2];
	}

	public IClass getIntegerStorageSemanticIClass() {
		return c[3];
	}

	public IClass getDateStorageSemanticIClass() {
		return c[4];
	}

	public IClass getBinaryStorageSemanticIClass() {
		return c[5];
	}

	public void createPackageContents() {
		// The flag is set before the classes are built, so a repeated call returns at once and the
		// slots are filled only once.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		c[4] = createIClass(4);
		c[5] = createIClass(5);
	}

	public void initializePackageContents() {
		// This is the same guard as in the create step: a second call leaves the names and
		// superclass links as they are.
		if (isInitialized) return;
		isInitialized = true;
		setName("storagesemantics");
		setNsPrefix("com.valmeto.metadata.common.typesystem");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[2]).setSuperClass(c[0]);
		((IClassInternal) c[3]).setSuperClass(c[0]);
		((IClassInternal) c[4]).setSuperClass(c[0]);
		((IClassInternal) c[5]).setSuperClass(c[0]);
		initIClass(c[0], "StorageSemantic", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "DecimalStorageSemantic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "StringStorageSemantic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "IntegerStorageSemantic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[4], "DateStorageSemantic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[5], "BinaryStorageSemantic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
