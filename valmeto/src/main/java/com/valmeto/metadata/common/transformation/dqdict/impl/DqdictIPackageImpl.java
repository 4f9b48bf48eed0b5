/*
 * Describes the dqdict metadata package to the IMF runtime: one class, Dictionary, with one
 * property, refTable, that points at the ReferenceTable class of the metadata package. Setup runs
 * in two phases. createPackageContents allocates the class and property objects into the c and p
 * arrays, and initializePackageContents later fills in names, flags and the property's type.
 * getDictionaryIClass hands out slot 0, so it returns null until createPackageContents has run.
 */
package com.valmeto.metadata.common.transformation.dqdict.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.transformation.dqdict.DqdictIFactory;
import com.valmeto.metadata.common.transformation.dqdict.DqdictIPackage;
import com.valmeto.rtm.metadata.impl.MetadataIPackageImpl;

public final class DqdictIPackageImpl extends IPackageImpl implements DqdictIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 of c holds Dictionary and slot 0 of p holds its refTable property; both arrays are
	 * sized for one class and one property.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DqdictIPackageImpl() {
		super(DqdictIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DqdictIPackage init() {
		// Holding the registry lock makes the registered check and the registration a single step,
		// so two threads cannot each build and register a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DqdictIPackage.I_QUALIFIED_NAME)) return (DqdictIPackage) runtime.getIPackageForName(DqdictIPackage.I_QUALIFIED_NAME);
			DqdictIPackageImpl pkg = new DqdictIPackageImpl();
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
		return DqdictIFactory.I_INSTANCE;
	}

	public IClass getDictionaryIClass() {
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
		setName("dqdict");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "Dictionary", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], MetadataIPackageImpl.init().getReferenceTableIClass(), "refTable", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
