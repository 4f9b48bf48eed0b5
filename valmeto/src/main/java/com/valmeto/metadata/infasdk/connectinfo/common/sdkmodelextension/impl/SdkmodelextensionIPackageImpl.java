/*
 * Builds and registers the runtime descriptor for the sdkmodelextension package in two phases.
 * createPackageContents allocates the class slot. initializePackageContents then names the
 * package, sets its identity and links the class to its superclass in the modelextension package.
 * init() runs both phases under the registry lock and registers the package between them, so a
 * repeated call, or a nested one from another package's setup, gets the same instance.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIPackageImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SdkmodelextensionIFactory;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SdkmodelextensionIPackage;

public final class SdkmodelextensionIPackageImpl extends IPackageImpl implements SdkmodelextensionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the package's only class descriptor at index 0, which matches type id 0 in the
	 * factory.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * These flags make each phase run at most once per instance, even if it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SdkmodelextensionIPackageImpl() {
		super(SdkmodelextensionIFactory.I_INSTANCE);
		setVersion("2.1.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SdkmodelextensionIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Returning the registered package keeps a single descriptor per qualified name across
			// calls.
			if (runtime.isPackageRegistered(SdkmodelextensionIPackage.I_QUALIFIED_NAME)) return (SdkmodelextensionIPackage) runtime.getIPackageForName(SdkmodelextensionIPackage.I_QUALIFIED_NAME);
			SdkmodelextensionIPackageImpl pkg = new SdkmodelextensionIPackageImpl();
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
		return SdkmodelextensionIFactory.I_INSTANCE;
	}

	public IClass getSDKConnectInfoModelExtensionIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Until this runs, getSDKConnectInfoModelExtensionIClass returns null, so creation must
		// come before registration and initialization.
		c[0] = createIClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("sdkmodelextension");
		setNsPrefix("com.valmeto.metadata.infasdk.connectinfo.common");
		setComment("");
		// Uses the qualified name as identity, the same string init() checks the registry with.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ModelextensionIPackageImpl.init().getModelExtensionIClass());
		// Runs after the superclass link is set, a step that resolves the modelextension package
		// through its own init().
		initIClass(c[0], "SDKConnectInfoModelExtension", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
