/*
 * Builds and registers the metadata for the sink package: one class, D_PlatformSink, with one
 * property, inputOperation. init() first allocates both objects, then registers the package, then
 * names them and links them to D_OperationBase from the projection package. The isCreated and
 * isInitialized flags make each phase run once.
 */
package com.valmeto.adapter.sdkadapter.projection.sinkoperation.impl;

import com.valmeto.adapter.sdkadapter.projection.impl.ProjectionIPackageImpl;
import com.valmeto.adapter.sdkadapter.projection.sinkoperation.SinkoperationIFactory;
import com.valmeto.adapter.sdkadapter.projection.sinkoperation.SinkoperationIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;

public final class SinkoperationIPackageImpl extends IPackageImpl implements SinkoperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * One slot because the package has one class, created with the type id 0 that
	 * SinkoperationIFactoryImpl switches on.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SinkoperationIPackageImpl() {
		super(SinkoperationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SinkoperationIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(SinkoperationIPackage.I_QUALIFIED_NAME)) return (SinkoperationIPackage) runtime.getIPackageForName(SinkoperationIPackage.I_QUALIFIED_NAME);
			SinkoperationIPackageImpl pkg = new SinkoperationIPackageImpl();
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
		return SinkoperationIFactory.I_INSTANCE;
	}

	public IClass getD_PlatformSinkIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The property gets id 1 within D_PlatformSink, the id D_PlatformSinkImpl dispatches on
		// and the list position its initIProperties reads.
		p[0] = createIProperty(c[0], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("sinkoperation");
		setNsPrefix("com.valmeto.adapter.sdkadapter.projection");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ProjectionIPackageImpl.init().getD_OperationBaseIClass());
		initIClass(c[0], "D_PlatformSink", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// inputOperation is typed by D_OperationBase with bounds 0 and 1, so it holds at most one
		// operation, which may itself be another sink.
		initIProperty(p[0], ProjectionIPackageImpl.init().getD_OperationBaseIClass(), "inputOperation", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
