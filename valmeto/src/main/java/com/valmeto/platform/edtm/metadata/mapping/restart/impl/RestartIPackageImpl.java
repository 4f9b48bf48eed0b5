/*
 * Builds and registers a metadata package holding one class, RestartCharacteristic, with one
 * property on it. init() runs under the runtime's registry lock and returns the instance already
 * registered under the qualified name if there is one. Otherwise it creates the class and property
 * objects, registers the package, and then fills them in. Filling them in takes the superclass
 * from the mapping package and the property type from the parameter package. The two flags make
 * each content step act once per instance.
 */
package com.valmeto.platform.edtm.metadata.mapping.restart.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.platform.edtm.metadata.mapping.parameter.impl.ParameterIPackageImpl;
import com.valmeto.platform.edtm.metadata.mapping.restart.RestartIFactory;
import com.valmeto.platform.edtm.metadata.mapping.restart.RestartIPackage;

public final class RestartIPackageImpl extends IPackageImpl implements RestartIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 is set once by createPackageContents, from createIClass(0), and
	 * getRestartCharacteristicIClass returns it; p[0] is the property created on that class.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private RestartIPackageImpl() {
		super(RestartIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static RestartIPackage init() {
		// The lock makes the check, create and register sequence atomic, so two threads cannot
		// both build and register this package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(RestartIPackage.I_QUALIFIED_NAME)) return (RestartIPackage) runtime.getIPackageForName(RestartIPackage.I_QUALIFIED_NAME);
			RestartIPackageImpl pkg = new RestartIPackageImpl();
			// This must precede initializePackageContents, which configures c[0] and p[0] in place
			// and would find null slots otherwise.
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
		return RestartIFactory.I_INSTANCE;
	}

	public IClass getRestartCharacteristicIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("restart");
		setNsPrefix("com.valmeto.platform.edtm.metadata.mapping");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		// Runs after the superclass is taken from the mapping package's init(), which creates and
		// registers that package on first use.
		initIClass(c[0], "RestartCharacteristic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The property's type is the parameter package's input parameter class, obtained the same
		// way through init().
		initIProperty(p[0], ParameterIPackageImpl.init().getInputParameterIClass(), "inputParamterList", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
