/*
 * Builds and registers the metadata for the rule package, which holds one class,
 * RuleCharacteristic, derived from the mapping package's Characteristic class. init() runs under
 * the runtime's registry lock and returns the package already registered under the qualified name
 * if there is one. Otherwise it creates the class object, registers the package, and then fills in
 * names, identity and the superclass. The isCreated and isInitialized flags make each phase run at
 * most once per instance.
 */
package com.valmeto.metadata.common.mapping.rule.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.mapping.rule.RuleIFactory;
import com.valmeto.metadata.common.mapping.rule.RuleIPackage;

public final class RuleIPackageImpl extends IPackageImpl implements RuleIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 holds the RuleCharacteristic IClass, created with id 0, the id the factory
	 * dispatches on.
	 */
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private RuleIPackageImpl() {
		super(RuleIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static RuleIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(RuleIPackage.I_QUALIFIED_NAME)) return (RuleIPackage) runtime.getIPackageForName(RuleIPackage.I_QUALIFIED_NAME);
			RuleIPackageImpl pkg = new RuleIPackageImpl();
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
		return RuleIFactory.I_INSTANCE;
	}

	public IClass getRuleCharacteristicIClass() {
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
		setName("rule");
		setNsPrefix("com.valmeto.metadata.common.mapping");
		setComment("");
		// The identity is the qualified name, the same string init() uses for registry lookups.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		initIClass(c[0], "RuleCharacteristic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
