/*
 * Builds and registers the metamodel for the dynamic partitioning package: three classes and their
 * eight properties. It works in two phases: first it creates empty class and property objects,
 * then it initializes them by naming them and linking their types. init registers the package
 * between the two phases. Flags let each phase run at most once per instance, and later calls to
 * init return the package already registered.
 */
package com.valmeto.metadata.common.partitionstrategy.dynamic.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.partitionpoint.impl.PartitionpointIPackageImpl;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicIFactory;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicIPackage;
import com.valmeto.metadata.common.partitionstrategy.impl.PartitionstrategyIPackageImpl;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxhandlerconfigIPackageImpl;

public final class DynamicIPackageImpl extends IPackageImpl implements DynamicIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 holds the strategy class, 1 the point and 2 the association; the class getters below
	 * read these slots.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Eight slots: two strategy properties, then three for the point, then three for the
	 * association.
	 */
	private final IProperty[] p = new IProperty[8];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DynamicIPackageImpl() {
		// Passes the factory's shared instance, so the factory interface initializes before the
		// package object is built.
		super(DynamicIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DynamicIPackage init() {
		// Holding the registry lock makes the check and the registration one step, so two threads
		// cannot both build the package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DynamicIPackage.I_QUALIFIED_NAME)) return (DynamicIPackage) runtime.getIPackageForName(DynamicIPackage.I_QUALIFIED_NAME);
			DynamicIPackageImpl pkg = new DynamicIPackageImpl();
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
		return DynamicIFactory.I_INSTANCE;
	}

	/**
	 * Null until createPackageContents has run.
	 */
	public IClass getDynamicPartitioningStrategyIClass() {
		return c[0];
	}

	public IClass getDynamicPartitionPointIClass() {
		return c[1];
	}

	public IClass getDynamicTxHandlerConfigAssociationIClass() {
		return c[2];
	}

	public void createPackageContents() {
		// A second call keeps the objects from the first, so handles that were already given out
		// stay valid.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The strategy properties take ids 1 and 2, leaving 0 unused by this class; its superclass
		// comes from the partition strategy package during initialization.
		p[0] = createIProperty(c[0], 1);
		p[1] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		// The point properties take ids 0, 1 and 2, in the order headWidget, portIndex and
		// strategy are initialized below.
		p[2] = createIProperty(c[1], 0);
		p[3] = createIProperty(c[1], 1);
		p[4] = createIProperty(c[1], 2);
		c[2] = createIClass(2);
		p[5] = createIProperty(c[2], 0);
		p[6] = createIProperty(c[2], 1);
		p[7] = createIProperty(c[2], 2);
	}

	public void initializePackageContents() {
		// Guarded like creation, so re-entry does not initialize the classes and properties again.
		if (isInitialized) return;
		isInitialized = true;
		setName("dynamic");
		setNsPrefix("com.valmeto.metadata.common.partitionstrategy");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(PartitionstrategyIPackageImpl.init().getPartitionStrategyIClass());
		// Other packages are reached through their own init methods, so each dependency is built
		// on demand if it is not yet registered.
		initIClass(c[0], "DynamicPartitioningStrategy", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Both strategy properties are typed against classes of this package, c[1] and c[2], which
		// is why every class is created before any is initialized.
		initIProperty(p[0], c[1], "partitionPoints", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], c[2], "handlerAssociations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "DynamicPartitionPoint", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], MappingIPackageImpl.init().getInstanceIClass(), "headWidget", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The 0 in the slot where the other properties pass DEFAULT_PROPERTY_VALUE matches the
		// portIndex field initializer in DynamicPartitionPointImpl.
		initIProperty(p[3], ICoreDatatypes.I_INTEGER, "portIndex", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// strategy, partitionPoints, handlerAssociations and partition pass true where headWidget,
		// portIndex, instance and handlerConfig pass false; in DynamicPartitionPointImpl only
		// setStrategy runs containment bookkeeping.
		initIProperty(p[4], PartitionpointIPackageImpl.init().getDataPartitioningStrategyIClass(), "strategy", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "DynamicTxHandlerConfigAssociation", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[5], MappingIPackageImpl.init().getInstanceIClass(), "instance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], TxhandlerconfigIPackageImpl.init().getTxHandlerConfigIClass(), "handlerConfig", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Written fully qualified because the imported TxhandlerconfigIPackageImpl is a different
		// class from another package.
		initIProperty(p[7], com.valmeto.metadata.common.partition.txhandlerconfig.impl.TxhandlerconfigIPackageImpl.init().getTxHandlerConfigPartitionIClass(), "partition", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
