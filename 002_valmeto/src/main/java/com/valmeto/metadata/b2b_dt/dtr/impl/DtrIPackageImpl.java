package com.valmeto.metadata.b2b_dt.dtr.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.b2b_dt.dtr.DtrIFactory;
import com.valmeto.metadata.b2b_dt.dtr.DtrIPackage;
import com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl;

public final class DtrIPackageImpl extends IPackageImpl implements DtrIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DtrIPackageImpl() {
		super(DtrIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DtrIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DtrIPackage.I_QUALIFIED_NAME)) return (DtrIPackage) runtime.getIPackageForName(DtrIPackage.I_QUALIFIED_NAME);
			DtrIPackageImpl pkg = new DtrIPackageImpl();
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
		return DtrIFactory.I_INSTANCE;
	}

	public IClass getDTRDsoIClass() {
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
		setName("dtr");
		setNsPrefix("com.valmeto.metadata.b2b_dt");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(DatasourceoperationIPackageImpl.init().getDataSourceOperationIClass());
		initIClass(c[0], "DTRDso", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
