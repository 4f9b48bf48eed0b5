/*
 * Builds the runtime metadata for a package holding one class, RestDSOConfig, with one property,
 * connectInfo. Under the runtime's registry lock, init returns the package already registered
 * under the qualified name if there is one. Otherwise it constructs an instance, fills the class
 * and property slots with createPackageContents, registers the instance, and then runs
 * initializePackageContents, which names the package and wires in types from other packages.
 * getRestDSOConfigIClass reads the class slot directly, so it returns null until
 * createPackageContents has run.
 */
package com.valmeto.metadata.resttx.restdsoconfig.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.dsoconfig.impl.DsoconfigIPackageImpl;
import com.valmeto.metadata.httpconnectinfo.impl.HttpconnectinfoIPackageImpl;
import com.valmeto.metadata.resttx.restdsoconfig.RestdsoconfigIFactory;
import com.valmeto.metadata.resttx.restdsoconfig.RestdsoconfigIPackage;

public final class RestdsoconfigIPackageImpl extends IPackageImpl implements RestdsoconfigIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * createPackageContents fills each slot once and initializePackageContents configures it;
	 * nothing else writes these arrays.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private RestdsoconfigIPackageImpl() {
		super(RestdsoconfigIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static RestdsoconfigIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(RestdsoconfigIPackage.I_QUALIFIED_NAME)) return (RestdsoconfigIPackage) runtime.getIPackageForName(RestdsoconfigIPackage.I_QUALIFIED_NAME);
			RestdsoconfigIPackageImpl pkg = new RestdsoconfigIPackageImpl();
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
		return RestdsoconfigIFactory.I_INSTANCE;
	}

	public IClass getRestDSOConfigIClass() {
		return c[0];
	}

	public void createPackageContents() {
		// A repeated call returns at once and keeps the objects already created.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("restdsoconfig");
		setNsPrefix("com.valmeto.metadata.resttx");
		setComment("");
		// After the identity is set, the superclass comes from the Dsoconfig package, and calling
		// its init creates and registers that package if needed.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(DsoconfigIPackageImpl.init().getDSORuntimeConfigIClass());
		initIClass(c[0], "RestDSOConfig", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// connectInfo is typed by a class from the Httpconnectinfo package, so initializing this
		// package also initializes that one.
		initIProperty(p[0], HttpconnectinfoIPackageImpl.init().getHTTPConnectInfoIClass(), "connectInfo", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
