/*
 * Describes one model class, OracleConnectInfo, and its four properties, and registers that
 * description with IMFRuntime. init() runs under the runtime's registry lock. It returns the
 * package already registered under the qualified name, or builds one in two phases.
 * createPackageContents makes the empty class and property objects held in c and p, and
 * initializePackageContents gives them names, types, defaults and the SDKConnectInfo superclass.
 * The second phase only fills in objects the first created, so the two must run in that order.
 */
package com.valmeto.adapter.Oracle.impl;

import com.valmeto.adapter.Oracle.OracleIFactory;
import com.valmeto.adapter.Oracle.OracleIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SdkadapterIPackage;

public final class OracleIPackageImpl extends IPackageImpl implements OracleIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 holds the only class; p holds its properties in the order userName, password,
	 * connectString, enableQuotes.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[4];
	/**
	 * These flags make each phase run at most once per instance, so a later call returns at once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private OracleIPackageImpl() {
		super(OracleIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static OracleIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already registered is returned as is, so repeated calls yield one shared
			// instance and never build a second.
			if (runtime.isPackageRegistered(OracleIPackage.I_QUALIFIED_NAME)) return (OracleIPackage) runtime.getIPackageForName(OracleIPackage.I_QUALIFIED_NAME);
			OracleIPackageImpl pkg = new OracleIPackageImpl();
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
		return OracleIFactory.I_INSTANCE;
	}

	public IClass getOracleConnectInfoIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The numbers passed here run from 7 to 10, not from 0 as in the other packages shown.
		p[0] = createIProperty(c[0], 7);
		p[1] = createIProperty(c[0], 8);
		p[2] = createIProperty(c[0], 9);
		p[3] = createIProperty(c[0], 10);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("Oracle");
		setNsPrefix("com.valmeto.adapter");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(SdkadapterIPackage.I_INSTANCE.getSDKConnectInfoIClass());
		initIClass(c[0], "OracleConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Same settings as userName except one boolean flag near the end, which is true here;
		// ConnectionIPackageImpl sets that flag only for its password property as well.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// A boolean property whose default is false rather than an empty string.
		initIProperty(p[3], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
