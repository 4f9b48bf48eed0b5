/*
 * Builds and registers the partitionpoint package descriptor, whose only class is
 * DataPartitioningStrategy with no properties. init holds the runtime registry lock and reuses a
 * registered package if one exists. Otherwise it creates the class object, registers the package,
 * and then names it. Guard flags stop createPackageContents and initializePackageContents from
 * running twice.
 */
package com.valmeto.metadata.common.partitionpoint.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.partitionpoint.PartitionpointIFactory;
import com.valmeto.metadata.common.partitionpoint.PartitionpointIPackage;

public final class PartitionpointIPackageImpl extends IPackageImpl implements PartitionpointIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Class descriptors by type id; slot 0 is DataPartitioningStrategy.
	 */
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private PartitionpointIPackageImpl() {
		super(PartitionpointIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static PartitionpointIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(PartitionpointIPackage.I_QUALIFIED_NAME)) return (PartitionpointIPackage) runtime.getIPackageForName(PartitionpointIPackage.I_QUALIFIED_NAME);
			PartitionpointIPackageImpl pkg = new PartitionpointIPackageImpl();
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
		return PartitionpointIFactory.I_INSTANCE;
	}

	public IClass getDataPartitioningStrategyIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Type id 0 is the id that the factory's switch receives for this class.
		c[0] = createIClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("partitionpoint");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		// The third argument is true here and false for every other class shown, which matches its
		// abstract implementation class.
		initIClass(c[0], "DataPartitioningStrategy", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
