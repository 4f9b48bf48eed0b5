/*
 * Builds the metadata of the Hive package in two phases. createPackageContents makes one class and
 * four properties, with ids 0 and 7 to 10. initializePackageContents then names them, links the
 * class to the SDK connection info class and sets each property's type and default. init() runs
 * the two phases around registration under the runtime's registry lock. A flag guards each phase
 * so that it runs only once.
 */
package com.valmeto.adapter.Hive.impl;

import com.valmeto.adapter.Hive.HiveIFactory;
import com.valmeto.adapter.Hive.HiveIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SdkadapterIPackage;

public final class HiveIPackageImpl extends IPackageImpl implements HiveIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by createPackageContents; getHiveConnectInfoIClass returns null before that.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * Properties in id order: index 0 is id 7 (userName) and index 3 is id 10 (enableQuotes).
	 */
	private final IProperty[] p = new IProperty[4];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private HiveIPackageImpl() {
		super(HiveIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static HiveIPackage init() {
		// The lock makes the check, creation and registration one step, so two threads cannot
		// register two instances.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A repeated call returns the instance already registered instead of building a new
			// one.
			if (runtime.isPackageRegistered(HiveIPackage.I_QUALIFIED_NAME)) return (HiveIPackage) runtime.getIPackageForName(HiveIPackage.I_QUALIFIED_NAME);
			HiveIPackageImpl pkg = new HiveIPackageImpl();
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
		return HiveIFactory.I_INSTANCE;
	}

	public IClass getHiveConnectInfoIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The ids passed here match the ids that HiveConnectInfoImpl switches on and passes to
		// iProp.
		p[0] = createIProperty(c[0], 7);
		p[1] = createIProperty(c[0], 8);
		p[2] = createIProperty(c[0], 9);
		p[3] = createIProperty(c[0], 10);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("Hive");
		setNsPrefix("com.valmeto.adapter");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(SdkadapterIPackage.I_INSTANCE.getSDKConnectInfoIClass());
		initIClass(c[0], "HiveConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Differs from userName and connectString in just one boolean, which is true here and
		// false for them.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The default false matches the field default in HiveConnectInfoImpl.
		initIProperty(p[3], ICoreDatatypes.I_BOOLEAN, "enableQuotes", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
