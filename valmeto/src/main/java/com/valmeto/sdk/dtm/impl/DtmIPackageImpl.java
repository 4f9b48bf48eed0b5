/*
 * Builds and registers the dtm package, which holds one class, the execution context. Creation and
 * initialization are separate steps. createPackageContents allocates the class, init registers the
 * package, and only then does initializePackageContents set the name, prefix, identity and class
 * settings. Flags make each step run at most once per instance.
 */
package com.valmeto.sdk.dtm.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.sdk.dtm.DtmIFactory;
import com.valmeto.sdk.dtm.DtmIPackage;

public final class DtmIPackageImpl extends IPackageImpl implements DtmIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds one slot per class, filled by creation id. The getter reads slot 0, which stays null
	 * until createPackageContents runs.
	 */
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DtmIPackageImpl() {
		super(DtmIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DtmIPackage init() {
		// The registry lock makes the check and the registration one step, so concurrent callers
		// all get the same registered instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DtmIPackage.I_QUALIFIED_NAME)) return (DtmIPackage) runtime.getIPackageForName(DtmIPackage.I_QUALIFIED_NAME);
			DtmIPackageImpl pkg = new DtmIPackageImpl();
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
		return DtmIFactory.I_INSTANCE;
	}

	public IClass getExecutionContextIClass() {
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
		setName("dtm");
		setNsPrefix("com.valmeto.sdk");
		setComment("");
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "ExecutionContext", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, "", false, false, false);
	}
}
