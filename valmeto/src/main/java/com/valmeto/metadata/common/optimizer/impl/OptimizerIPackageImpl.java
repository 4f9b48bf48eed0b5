/*
 * Builds and registers the metadata package that holds one class, OptimizerCharacteristic, with
 * one integer property, optimizerLevel. init() works under the runtime registry lock: it creates
 * the class and property objects, registers the package, and only then fills in names, the
 * supertype and the property details. The supertype is the mapping package's characteristic class,
 * reached through that package's own init(). Two guard flags make creation and initialization run
 * at most once per instance, and the getter returns null until creation has run.
 */
package com.valmeto.metadata.common.optimizer.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.optimizer.OptimizerIFactory;
import com.valmeto.metadata.common.optimizer.OptimizerIPackage;

public final class OptimizerIPackageImpl extends IPackageImpl implements OptimizerIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots for the package's single class and single property. createPackageContents fills index
	 * 0 of each, and getOptimizerCharacteristicIClass reads it.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	/**
	 * Each flag is set on the first call of its contents method, so later calls return at once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(). The shared OptimizerIFactory instance is handed
	 * to the base package.
	 */
	private OptimizerIPackageImpl() {
		super(OptimizerIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static OptimizerIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(OptimizerIPackage.I_QUALIFIED_NAME)) return (OptimizerIPackage) runtime.getIPackageForName(OptimizerIPackage.I_QUALIFIED_NAME);
			OptimizerIPackageImpl pkg = new OptimizerIPackageImpl();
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
		return OptimizerIFactory.I_INSTANCE;
	}

	public IClass getOptimizerCharacteristicIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
	}

	/**
	 * Must follow createPackageContents, because it dereferences the slots that method fills.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("optimizer");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		// The class name passed here is the name the package exposes. The class gets its supertype
		// from the mapping package just above.
		initIClass(c[0], "OptimizerCharacteristic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Describes optimizerLevel as an integer property of that class. It was created with index
		// 0 in createPackageContents, and this call completes that same descriptor.
		initIProperty(p[0], ICoreDatatypes.I_INTEGER, "optimizerLevel", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
