/*
 * Builds and registers the metadata for the flatbyte extension package. The package holds one
 * class, FlatbyteExtension, which derives from the model extension class of the common
 * modelextension package. createPackageContents makes the empty class object, and
 * initializePackageContents names it and links its superclass. init runs both phases once under
 * the runtime's registry lock and returns the registered instance on later calls.
 */
package com.valmeto.metadata.flatbyte.common.extension.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.modelextension.impl.ModelextensionIPackageImpl;
import com.valmeto.metadata.flatbyte.common.extension.ExtensionIFactory;
import com.valmeto.metadata.flatbyte.common.extension.ExtensionIPackage;

public final class ExtensionIPackageImpl extends IPackageImpl implements ExtensionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * The single class slot is filled in createPackageContents and returned by
	 * getFlatbyteExtensionIClass.
	 */
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ExtensionIPackageImpl() {
		super(ExtensionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ExtensionIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(ExtensionIPackage.I_QUALIFIED_NAME)) return (ExtensionIPackage) runtime.getIPackageForName(ExtensionIPackage.I_QUALIFIED_NAME);
			ExtensionIPackageImpl pkg = new ExtensionIPackageImpl();
			// Creating contents before registering lets another package reach a non-null class
			// through init while the initialization below runs.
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
		return ExtensionIFactory.I_INSTANCE;
	}

	public IClass getFlatbyteExtensionIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Type id 0 is the id the factory's switch would see for this class.
		c[0] = createIClass(0);
	}

	public void initializePackageContents() {
		// The flag is set before the work, so a call that arrives while initialization is running
		// returns at once.
		if (isInitialized) return;
		isInitialized = true;
		setName("extension");
		setNsPrefix("com.valmeto.metadata.flatbyte.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ModelextensionIPackageImpl.init().getModelExtensionIClass());
		initIClass(c[0], "FlatbyteExtension", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
