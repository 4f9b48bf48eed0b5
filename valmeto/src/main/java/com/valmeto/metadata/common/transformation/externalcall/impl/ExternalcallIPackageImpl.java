/*
 * Builds the metadata package for external-call transformations: three classes (a transformation,
 * its data interface and its field) and four properties, registered once in the IMF runtime.
 * init() runs the two build phases in a fixed order under the registry lock. createPackageContents
 * allocates the class and property objects, then the package is registered, and only then does
 * initializePackageContents name them, attach superclasses from the resource-access package and
 * type the properties, which can pull in the resource-access and type-library packages. The
 * getters read the arrays filled in the first phase, so they return null before it runs.
 */
package com.valmeto.metadata.common.transformation.externalcall.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.externalcall.ExternalcallIFactory;
import com.valmeto.metadata.common.transformation.externalcall.ExternalcallIPackage;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceaccessIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public final class ExternalcallIPackageImpl extends IPackageImpl implements ExternalcallIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0, 1 and 2 hold ExternalCallTx, ExternalCallDataInterface and ExternalCallTxField, in
	 * the same order as the getters below.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Slot 0 belongs to ExternalCallTx, slot 1 to ExternalCallDataInterface, and slots 2 and 3 to
	 * ExternalCallTxField.
	 */
	private final IProperty[] p = new IProperty[4];
	/**
	 * These guards make each build phase run at most once per instance, so a repeated call returns
	 * at once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ExternalcallIPackageImpl() {
		super(ExternalcallIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ExternalcallIPackage init() {
		// Holding the registry lock across both the check and the registration means that two
		// threads calling init() together end up sharing one registered instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(ExternalcallIPackage.I_QUALIFIED_NAME)) return (ExternalcallIPackage) runtime.getIPackageForName(ExternalcallIPackage.I_QUALIFIED_NAME);
			ExternalcallIPackageImpl pkg = new ExternalcallIPackageImpl();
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
		return ExternalcallIFactory.I_INSTANCE;
	}

	public IClass getExternalCallTxIClass() {
		return c[0];
	}

	public IClass getExternalCallDataInterfaceIClass() {
		return c[1];
	}

	public IClass getExternalCallTxFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property's number within its class: externalCallInterfaces is
		// 14 on ExternalCallTx, externalCallTxFields is 7, and the two passthrough properties are
		// 9 and 10.
		p[0] = createIProperty(c[0], 14);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 7);
		c[2] = createIClass(2);
		p[2] = createIProperty(c[2], 9);
		p[3] = createIProperty(c[2], 10);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("externalcall");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxIClass());
		((IClassInternal) c[1]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxFieldIClass());
		initIClass(c[0], "ExternalCallTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Typed by c[1], so an ExternalCallTx refers to ExternalCallDataInterface objects, and the
		// string argument ties it to the inherited txInterfaces property.
		initIProperty(p[0], c[1], "externalCallInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ExternalCallDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], c[2], "externalCallTxFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "resourceAccessTxFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "ExternalCallTxField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Typed by c[2], so one ExternalCallTxField can point to another field of the same class,
		// with bounds 0 and 1.
		initIProperty(p[2], c[2], "passthroughInput", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The type-library init() returns the already registered instance if there is one, so
		// calling it here does not build that package a second time.
		initIProperty(p[3], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "passthroughInputFeature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
