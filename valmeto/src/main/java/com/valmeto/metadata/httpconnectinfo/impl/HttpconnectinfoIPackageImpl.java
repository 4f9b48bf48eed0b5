/*
 * Builds and registers the httpconnectinfo metadata package. init() creates it once per runtime
 * under the registry lock. createPackageContents allocates the single class with type id 0, the id
 * the factory's switch expects. After registration, initializePackageContents names the class and
 * sets ConnectInfo as its superclass.
 */
package com.valmeto.metadata.httpconnectinfo.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.httpconnectinfo.HttpconnectinfoIFactory;
import com.valmeto.metadata.httpconnectinfo.HttpconnectinfoIPackage;

public final class HttpconnectinfoIPackageImpl extends IPackageImpl implements HttpconnectinfoIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private HttpconnectinfoIPackageImpl() {
		super(HttpconnectinfoIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static HttpconnectinfoIPackage init() {
		// Java monitors are reentrant, so a nested init() on the same thread during initialization
		// finds the package already registered and returns it.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(HttpconnectinfoIPackage.I_QUALIFIED_NAME)) return (HttpconnectinfoIPackage) runtime.getIPackageForName(HttpconnectinfoIPackage.I_QUALIFIED_NAME);
			HttpconnectinfoIPackageImpl pkg = new HttpconnectinfoIPackageImpl();
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			// Runs after registration, because it calls init() on the connectinfo package, which
			// may call back into this one.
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
		return HttpconnectinfoIFactory.I_INSTANCE;
	}

	public IClass getHTTPConnectInfoIClass() {
		return c[0];
	}

	public void createPackageContents() {
		// Guards against a second allocation, which would replace the class that callers already
		// hold.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
	}

	public void initializePackageContents() {
		// The flag stops a repeated call from renaming the package or resetting the superclass.
		if (isInitialized) return;
		isInitialized = true;
		setName("httpconnectinfo");
		setNsPrefix("com.valmeto.metadata");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ConnectinfoIPackageImpl.init().getConnectInfoIClass());
		initIClass(c[0], "HTTPConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
