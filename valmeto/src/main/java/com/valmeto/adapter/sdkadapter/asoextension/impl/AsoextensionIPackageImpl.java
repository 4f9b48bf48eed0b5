/*
 * Builds and registers runtime metadata for the asoextension package. The package holds a single
 * class, D_ModelExtensionReadCapAttributes, which subclasses the model-extension class of the
 * modelextension package. It follows the same create, register, initialize sequence under the
 * shared registry lock, which lets capabilityattribute obtain this class through init() while its
 * own initialization runs.
 */
package com.valmeto.adapter.sdkadapter.asoextension.impl;

import com.valmeto.adapter.sdkadapter.asoextension.AsoextensionIFactory;
import com.valmeto.adapter.sdkadapter.asoextension.AsoextensionIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIPackageImpl;

public final class AsoextensionIPackageImpl extends IPackageImpl implements AsoextensionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * One slot, holding type id 0, D_ModelExtensionReadCapAttributes.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * These flags keep each phase from running twice.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private AsoextensionIPackageImpl() {
		super(AsoextensionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static AsoextensionIPackage init() {
		// The lock is shared with every package and is reentrant, so nested init() calls from the
		// same thread proceed.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Returns whatever is registered under the qualified name instead of building a second
			// package.
			if (runtime.isPackageRegistered(AsoextensionIPackage.I_QUALIFIED_NAME)) return (AsoextensionIPackage) runtime.getIPackageForName(AsoextensionIPackage.I_QUALIFIED_NAME);
			AsoextensionIPackageImpl pkg = new AsoextensionIPackageImpl();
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
		return AsoextensionIFactory.I_INSTANCE;
	}

	public IClass getD_ModelExtensionReadCapAttributesIClass() {
		return c[0];
	}

	/**
	 * Creates no properties, since the class declares none of its own.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
	}

	/**
	 * The superclass is fetched through the modelextension package's own init().
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("asoextension");
		setNsPrefix("com.valmeto.adapter.sdkadapter");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ModelextensionIPackageImpl.init().getModelExtensionIClass());
		// This class passes true, IS_SECOND_CLASS and IS_INTERNAL where the aso classes pass
		// false, IS_FIRST_CLASS and IS_EXTERNAL.
		initIClass(c[0], "D_ModelExtensionReadCapAttributes", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
