/*
 * Builds the metadata for the partition strategy package: one class, PartitionStrategy, with one
 * integer property, partitionCount, whose superclass is the characteristic class of the mapping
 * package. The contents are built in two phases: first the class and property objects are created,
 * then they are named and linked. The instance is registered in the shared runtime between those
 * two phases.
 */
package com.valmeto.metadata.common.partitionstrategy.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.partitionstrategy.PartitionstrategyIFactory;
import com.valmeto.metadata.common.partitionstrategy.PartitionstrategyIPackage;

public final class PartitionstrategyIPackageImpl extends IPackageImpl implements PartitionstrategyIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by createPackageContents; slot 0 holds the only class and its only property, and
	 * getPartitionStrategyIClass returns the class.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	/**
	 * Each phase flag turns a repeated call into a no-op, so each instance creates and initializes
	 * its contents only once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private PartitionstrategyIPackageImpl() {
		super(PartitionstrategyIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static PartitionstrategyIPackage init() {
		// Holding the registry lock across both the check and the registration stops two threads
		// from each creating and registering a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// If the package is already registered, the existing one is returned, so the runtime
			// keeps a single shared instance.
			if (runtime.isPackageRegistered(PartitionstrategyIPackage.I_QUALIFIED_NAME)) return (PartitionstrategyIPackage) runtime.getIPackageForName(PartitionstrategyIPackage.I_QUALIFIED_NAME);
			PartitionstrategyIPackageImpl pkg = new PartitionstrategyIPackageImpl();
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
		return PartitionstrategyIFactory.I_INSTANCE;
	}

	public IClass getPartitionStrategyIClass() {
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
		setName("partitionstrategy");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		initIClass(c[0], "PartitionStrategy", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Defines the property that PartitionStrategyImpl reads and writes as id 0 and publishes
		// as PARTITION_COUNT.
		initIProperty(p[0], ICoreDatatypes.I_INTEGER, "partitionCount", 1, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
