/*
 * Builds and registers runtime metadata for the capabilityattribute package. The package holds the
 * base class D_CapabilityAttributes (type id 0), the subclass D_ReadCapabilityAttributes (type id
 * 1) and the subclass's single modelExtension property. The two phases run under the registry lock
 * with registration in between. Initialization pulls in asoextension for the property type, and
 * the aso package calls this package's init() when it types its capAttributes list.
 */
package com.valmeto.adapter.sdkadapter.capabilityattribute.impl;

import com.valmeto.adapter.sdkadapter.asoextension.impl.AsoextensionIPackageImpl;
import com.valmeto.adapter.sdkadapter.capabilityattribute.CapabilityattributeIFactory;
import com.valmeto.adapter.sdkadapter.capabilityattribute.CapabilityattributeIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;

public final class CapabilityattributeIPackageImpl extends IPackageImpl implements CapabilityattributeIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is the base class and index 1 the read subclass.
	 */
	private final IClass[] c = new IClass[2];
	/**
	 * A single slot, for modelExtension, which c[1] owns.
	 */
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private CapabilityattributeIPackageImpl() {
		super(CapabilityattributeIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static CapabilityattributeIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Returns the registered instance, so repeated or nested calls share one package.
			if (runtime.isPackageRegistered(CapabilityattributeIPackage.I_QUALIFIED_NAME)) return (CapabilityattributeIPackage) runtime.getIPackageForName(CapabilityattributeIPackage.I_QUALIFIED_NAME);
			CapabilityattributeIPackageImpl pkg = new CapabilityattributeIPackageImpl();
			pkg.createPackageContents();
			// Registering before initialization means a nested init() on the same thread, entering
			// through the reentrant lock, finds this package.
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
		return CapabilityattributeIFactory.I_INSTANCE;
	}

	public IClass getD_CapabilityAttributesIClass() {
		return c[0];
	}

	public IClass getD_ReadCapabilityAttributesIClass() {
		return c[1];
	}

	/**
	 * The base class is created before the subclass that owns the property.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		// Property id 0 belongs to the read subclass, not the base class.
		p[0] = createIProperty(c[1], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("capabilityattribute");
		setNsPrefix("com.valmeto.adapter.sdkadapter");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		// The setSuperClass call above makes D_ReadCapabilityAttributes a subclass of
		// D_CapabilityAttributes within this package, as the Java interface extends it.
		initIClass(c[0], "D_CapabilityAttributes", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "D_ReadCapabilityAttributes", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// modelExtension is typed by the asoextension class, reached through that package's
		// init(). Its 0 and 1 pair goes with the single-valued getModelExtension.
		initIProperty(p[0], AsoextensionIPackageImpl.init().getD_ModelExtensionReadCapAttributesIClass(), "modelExtension", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
