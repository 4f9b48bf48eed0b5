package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.mapping.MappingIPackage;

public final class MappingIPackageImpl extends IPackageImpl implements MappingIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private MappingIPackageImpl() {
		super(MappingIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static MappingIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(MappingIPackage.I_QUALIFIED_NAME)) return (MappingIPackage) runtime.getIPackageForName(MappingIPackage.I_QUALIFIED_NAME);
			MappingIPackageImpl pkg = new MappingIPackageImpl();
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
		return MappingIFactory.I_INSTANCE;
	}

	public IClass getCharacteristicIClass() {
		return c[0];
	}

	public IClass getInstanceIClass() {
		return c[1];
	}

	public IClass getMappingIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("mapping");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[2]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "Characteristic", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "Instance", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "Mapping", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
