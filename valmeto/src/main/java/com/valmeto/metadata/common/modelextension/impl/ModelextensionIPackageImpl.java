/*
 * Builds and registers the metadata for the model extension package, which contains one class,
 * ModelExtension, with no superclass link. init() holds the runtime's registry lock and returns
 * the registered package when one is present. Otherwise it creates the class object, registers the
 * package, and only then sets names and identity. The isCreated and isInitialized flags turn
 * repeated calls of either phase into no-ops.
 */
package com.valmeto.metadata.common.modelextension.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.modelextension.ModelextensionIFactory;
import com.valmeto.metadata.common.modelextension.ModelextensionIPackage;

public final class ModelextensionIPackageImpl extends IPackageImpl implements ModelextensionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is the ModelExtension IClass, created with id 0.
	 */
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ModelextensionIPackageImpl() {
		super(ModelextensionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ModelextensionIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(ModelextensionIPackage.I_QUALIFIED_NAME)) return (ModelextensionIPackage) runtime.getIPackageForName(ModelextensionIPackage.I_QUALIFIED_NAME);
			ModelextensionIPackageImpl pkg = new ModelextensionIPackageImpl();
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
		return ModelextensionIFactory.I_INSTANCE;
	}

	public IClass getModelExtensionIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("modelextension");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// The package identity is its qualified name, the same string init() uses for registry
		// lookups.
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "ModelExtension", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
