/*
 * Builds the http metadata package with one class, HttpHandlerConfig, and its connectInfo
 * property. init() makes the single instance under the runtime registry lock, creates the class
 * and property objects, and registers the package. It then names the package, links the superclass
 * from the txhandlerconfig package and types connectInfo with ConnectInfo.
 */
package com.valmeto.metadata.common.txhandlerconfig.http.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.txhandlerconfig.http.HttpIFactory;
import com.valmeto.metadata.common.txhandlerconfig.http.HttpIPackage;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxhandlerconfigIPackageImpl;

public final class HttpIPackageImpl extends IPackageImpl implements HttpIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * One slot each: c[0] is HttpHandlerConfig, returned by getHttpHandlerConfigIClass, and p[0]
	 * is connectInfo.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private HttpIPackageImpl() {
		super(HttpIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static HttpIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already in the registry is returned as it is, so only the first init()
			// builds and registers one.
			if (runtime.isPackageRegistered(HttpIPackage.I_QUALIFIED_NAME)) return (HttpIPackage) runtime.getIPackageForName(HttpIPackage.I_QUALIFIED_NAME);
			HttpIPackageImpl pkg = new HttpIPackageImpl();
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
		return HttpIFactory.I_INSTANCE;
	}

	public IClass getHttpHandlerConfigIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Id 1 is the number HttpHandlerConfigImpl switches on and reads from the full property
		// list.
		p[0] = createIProperty(c[0], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("http");
		setNsPrefix("com.valmeto.metadata.common.txhandlerconfig");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TxhandlerconfigIPackageImpl.init().getTxHandlerConfigIClass());
		// HttpHandlerConfig is declared IS_SECOND_CLASS and IS_INTERNAL, while connectInfo below
		// is IS_EXTERNAL with bounds 0 and 1, matching its single-valued getter.
		initIClass(c[0], "HttpHandlerConfig", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "connectInfo", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
