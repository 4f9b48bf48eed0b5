package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.mapplet.MappletIFactory;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;

public final class MappletIPackageImpl extends IPackageImpl implements MappletIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private MappletIPackageImpl() {
		super(MappletIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static MappletIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(MappletIPackage.I_QUALIFIED_NAME)) return (MappletIPackage) runtime.getIPackageForName(MappletIPackage.I_QUALIFIED_NAME);
			MappletIPackageImpl pkg = new MappletIPackageImpl();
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
		return MappletIFactory.I_INSTANCE;
	}

	public IClass getMappletInputFieldIClass() {
		return c[0];
	}

	public IClass getMappletOutputFieldIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("mapplet");
		setNsPrefix("com.valmeto.metadata.common.mapping");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "MappletInputField", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "MappletOutputField", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
