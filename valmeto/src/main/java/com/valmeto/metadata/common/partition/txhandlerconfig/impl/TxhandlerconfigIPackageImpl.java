/*
 * Builds and registers the package descriptor that holds the TxHandlerConfigPartition class and
 * its handlerConfig property. init works under the runtime registry lock. It returns an already
 * registered package, or else it creates the class and property objects, registers the package,
 * and only then fills in names and types. The isCreated and isInitialized flags make each phase
 * run at most once per instance.
 */
package com.valmeto.metadata.common.partition.txhandlerconfig.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.partition.txhandlerconfig.TxhandlerconfigIFactory;
import com.valmeto.metadata.common.partition.txhandlerconfig.TxhandlerconfigIPackage;

public final class TxhandlerconfigIPackageImpl extends IPackageImpl implements TxhandlerconfigIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Class descriptors by type id; slot 0 is TxHandlerConfigPartition.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * Property descriptors; slot 0 is handlerConfig of the class in slot 0.
	 */
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TxhandlerconfigIPackageImpl() {
		super(TxhandlerconfigIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TxhandlerconfigIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A repeated call, including one reached through I_INSTANCE, gets the registered
			// object and does not build a new one.
			if (runtime.isPackageRegistered(TxhandlerconfigIPackage.I_QUALIFIED_NAME)) return (TxhandlerconfigIPackage) runtime.getIPackageForName(TxhandlerconfigIPackage.I_QUALIFIED_NAME);
			TxhandlerconfigIPackageImpl pkg = new TxhandlerconfigIPackageImpl();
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
		return TxhandlerconfigIFactory.I_INSTANCE;
	}

	public IClass getTxHandlerConfigPartitionIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property id and must match case 0 in the dispatch of
		// TxHandlerConfigPartitionImpl.
		p[0] = createIProperty(c[0], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("txhandlerconfig");
		setNsPrefix("com.valmeto.metadata.common.partition");
		setComment("");
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "TxHandlerConfigPartition", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The type comes from the other txhandlerconfig package under common, whose init may run
		// here. The values 0 and 1 after the default fit an optional single value, while list
		// properties elsewhere use -1 as the upper value.
		initIProperty(p[0], com.valmeto.metadata.common.txhandlerconfig.impl.TxhandlerconfigIPackageImpl.init().getTxHandlerConfigIClass(), "handlerConfig", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
