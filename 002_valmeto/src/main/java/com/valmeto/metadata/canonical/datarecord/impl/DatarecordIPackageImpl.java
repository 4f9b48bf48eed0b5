package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.canonical.datarecord.DatarecordIFactory;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

public final class DatarecordIPackageImpl extends IPackageImpl implements DatarecordIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatarecordIPackageImpl() {
		super(DatarecordIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatarecordIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DatarecordIPackage.I_QUALIFIED_NAME)) return (DatarecordIPackage) runtime.getIPackageForName(DatarecordIPackage.I_QUALIFIED_NAME);
			DatarecordIPackageImpl pkg = new DatarecordIPackageImpl();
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
		return DatarecordIFactory.I_INSTANCE;
	}

	public IClass getCanonicalDataObjectIClass() {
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
		setName("datarecord");
		setNsPrefix("com.valmeto.metadata.canonical");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "CanonicalDataObject", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
