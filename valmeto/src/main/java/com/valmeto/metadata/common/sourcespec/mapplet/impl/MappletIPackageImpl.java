/*
 * Defines the mapplet source-spec package: one class, MappletSourceSpec, with one property,
 * sourceMapplet. init() builds the handles and registers the package. It then names them, makes
 * the class a subclass of SourceSpec, and types the property with the mapping package's Mapping
 * class.
 */
package com.valmeto.metadata.common.sourcespec.mapplet.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.sourcespec.impl.SourcespecIPackageImpl;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletIFactory;
import com.valmeto.metadata.common.sourcespec.mapplet.MappletIPackage;

public final class MappletIPackageImpl extends IPackageImpl implements MappletIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Single slots: one for the class and one for its only property.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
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
		// Initialization here calls SourcespecIPackageImpl.init(), and because the registry lock
		// is reentrant, that nested call on the same thread proceeds.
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

	public IClass getMappletSourceSpecIClass() {
		return c[0];
	}

	/**
	 * sourceMapplet sits at position 1 because position 0 of the full list is derivedFieldSets,
	 * inherited from SourceSpec.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("mapplet");
		setNsPrefix("com.valmeto.metadata.common.sourcespec");
		setComment("");
		// The superclass comes from SourcespecIPackageImpl.init(), so SourceSpec is defined before
		// MappletSourceSpec is initialized.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(SourcespecIPackageImpl.init().getSourceSpecIClass());
		initIClass(c[0], "MappletSourceSpec", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The reference targets the Mapping class, fetched or built through
		// MappingIPackageImpl.init().
		initIProperty(p[0], MappingIPackageImpl.init().getMappingIClass(), "sourceMapplet", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
