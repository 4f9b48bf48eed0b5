/*
 * Builds and registers the setops metadata package. It holds one class, SetOpsHandlerConfig, a
 * subclass of TxHandlerConfig, with two long properties, dataCacheSize and indexCacheSize, each
 * defaulting to 0L. init() creates the bare objects, registers the package under the registry
 * lock, and only then initializes them. Flags keep each content step from running more than once
 * per instance.
 */
package com.valmeto.metadata.common.txhandlerconfig.setops.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.txhandlerconfig.impl.TxhandlerconfigIPackageImpl;
import com.valmeto.metadata.common.txhandlerconfig.setops.SetopsIFactory;
import com.valmeto.metadata.common.txhandlerconfig.setops.SetopsIPackage;

public final class SetopsIPackageImpl extends IPackageImpl implements SetopsIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[1];
	/**
	 * c holds the single class and p the two properties, in the order in which they are created.
	 */
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SetopsIPackageImpl() {
		super(SetopsIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SetopsIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Once the package is registered, the stored instance is returned, so the factory, the
			// interfaces and SetOpsHandlerConfigImpl all reach one package through I_INSTANCE.
			if (runtime.isPackageRegistered(SetopsIPackage.I_QUALIFIED_NAME)) return (SetopsIPackage) runtime.getIPackageForName(SetopsIPackage.I_QUALIFIED_NAME);
			SetopsIPackageImpl pkg = new SetopsIPackageImpl();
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
		return SetopsIFactory.I_INSTANCE;
	}

	public IClass getSetOpsHandlerConfigIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The ids 1 and 2 given here are the ids that SetOpsHandlerConfigImpl switches on in iGet,
		// iSet and iInverseSet and passes to iChanged, so changing one side means changing the
		// other.
		p[0] = createIProperty(c[0], 1);
		p[1] = createIProperty(c[0], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("setops");
		setNsPrefix("com.valmeto.metadata.common.txhandlerconfig");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TxhandlerconfigIPackageImpl.init().getTxHandlerConfigIClass());
		initIClass(c[0], "SetOpsHandlerConfig", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_LONG, "dataCacheSize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_LONG, "indexCacheSize", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
