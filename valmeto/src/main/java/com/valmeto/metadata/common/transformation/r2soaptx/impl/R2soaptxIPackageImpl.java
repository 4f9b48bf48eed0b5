/*
 * Builds and registers the r2soaptx metadata: three metaclasses and no properties.
 * createPackageContents assigns type ids 0 to 2, the ids the factory switches on. init holds the
 * registry lock, returns an already registered package, and otherwise creates, registers and then
 * initializes a new one. initializePackageContents sets the name, prefix and identity, links each
 * class to its superclass in the transformation package, and names the classes. Each step runs at
 * most once per instance.
 */
package com.valmeto.metadata.common.transformation.r2soaptx.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.r2soaptx.R2soaptxIFactory;
import com.valmeto.metadata.common.transformation.r2soaptx.R2soaptxIPackage;

public final class R2soaptxIPackageImpl extends IPackageImpl implements R2soaptxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Metaclasses by type id: 0 is R2SoapTx, 1 is R2SoapDataInterface and 2 is R2SoapField. The
	 * slots are null until createPackageContents fills them.
	 */
	private final IClass[] c = new IClass[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init.
	 */
	private R2soaptxIPackageImpl() {
		super(R2soaptxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static R2soaptxIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Later calls return the registered instance, so the getters of the existing package
			// stay in use.
			if (runtime.isPackageRegistered(R2soaptxIPackage.I_QUALIFIED_NAME)) return (R2soaptxIPackage) runtime.getIPackageForName(R2soaptxIPackage.I_QUALIFIED_NAME);
			R2soaptxIPackageImpl pkg = new R2soaptxIPackageImpl();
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
		return R2soaptxIFactory.I_INSTANCE;
	}

	public IClass getR2SoapTxIClass() {
		return c[0];
	}

	public IClass getR2SoapDataInterfaceIClass() {
		return c[1];
	}

	public IClass getR2SoapFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		// The flag makes a repeat call a no-op, so the IClass objects first created are never
		// replaced.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("r2soaptx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// Registration has already happened at this point, so the TransformationIPackageImpl.init
		// calls that follow can reach this package if they need it.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// R2SoapTx is marked IS_FIRST_CLASS, while the two other classes below are marked
		// IS_SECOND_CLASS.
		initIClass(c[0], "R2SoapTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "R2SoapDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "R2SoapField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
