/*
 * Builds and registers the descriptions of two classes. HDFSConnectInfo declares no properties of
 * its own and extends SDKConnectInfo. HDFSConnectInfoExtension extends
 * SDKConnectInfoModelExtension and declares userName, password and nameNodeURL. init() works under
 * the runtime's registry lock and returns the registered package, or builds one in two phases:
 * createPackageContents, then registration, then initializePackageContents.
 */
package com.valmeto.adapter.hdfs.models.connection.impl;

import com.valmeto.adapter.hdfs.models.connection.ConnectionIFactory;
import com.valmeto.adapter.hdfs.models.connection.ConnectionIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SdkmodelextensionIPackage;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.SdkadapterIPackage;

public final class ConnectionIPackageImpl extends IPackageImpl implements ConnectionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c[0] is HDFSConnectInfo and c[1] is the extension; these indexes equal the type ids given to
	 * createIClass, which ConnectionIFactoryImpl switches on.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[3];
	/**
	 * These flags make each phase run once per instance; later calls return at once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ConnectionIPackageImpl() {
		super(ConnectionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ConnectionIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A registered package is returned as is, so all callers share one instance.
			if (runtime.isPackageRegistered(ConnectionIPackage.I_QUALIFIED_NAME)) return (ConnectionIPackage) runtime.getIPackageForName(ConnectionIPackage.I_QUALIFIED_NAME);
			ConnectionIPackageImpl pkg = new ConnectionIPackageImpl();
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
		return ConnectionIFactory.I_INSTANCE;
	}

	public IClass getHDFSConnectInfoIClass() {
		return c[0];
	}

	public IClass getHDFSConnectInfoExtensionIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		// All three properties are created on c[1], so HDFSConnectInfo declares none of its own.
		p[0] = createIProperty(c[1], 0);
		p[1] = createIProperty(c[1], 1);
		p[2] = createIProperty(c[1], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("connection");
		setNsPrefix("com.valmeto.adapter.hdfs.models");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(SdkadapterIPackage.I_INSTANCE.getSDKConnectInfoIClass());
		((IClassInternal) c[1]).setSuperClass(SdkmodelextensionIPackage.I_INSTANCE.getSDKConnectInfoModelExtensionIClass());
		// First-class and external, unlike the extension below, which is second-class and
		// internal; ConnectionIFactoryImpl allows proxies only for this class.
		initIClass(c[0], "HDFSConnectInfo", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "HDFSConnectInfoExtension", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Differs from userName only in one boolean flag near the end, which is true here;
		// HDFSConnectInfoExtensionImpl encrypts this property's value on set and decrypts it on
		// get.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "password", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, true, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "nameNodeURL", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
