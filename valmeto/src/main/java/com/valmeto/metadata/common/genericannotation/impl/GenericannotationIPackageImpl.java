/*
 * Builds and registers the runtime description of this package: two class descriptors and their
 * three property descriptors. Setup runs in two phases. The first creates empty descriptors and
 * the second names and types them, with registration in between. The class getters return array
 * slots, so they yield null until createPackageContents has run.
 */
package com.valmeto.metadata.common.genericannotation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.genericannotation.GenericannotationIFactory;
import com.valmeto.metadata.common.genericannotation.GenericannotationIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;

public final class GenericannotationIPackageImpl extends IPackageImpl implements GenericannotationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 holds GenericAnnotation and slot 1 holds NameValuePair; the getters and the factory's
	 * type ids follow this order.
	 */
	private final IClass[] c = new IClass[2];
	/**
	 * Slot 0 is nameValuePairs of GenericAnnotation; slots 1 and 2 are name and value of
	 * NameValuePair, created with per-class ids 0 and 1.
	 */
	private final IProperty[] p = new IProperty[3];
	/**
	 * These flags make a repeated call to either phase return at once, so descriptors are never
	 * created or initialized twice.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private GenericannotationIPackageImpl() {
		super(GenericannotationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static GenericannotationIPackage init() {
		// The lock makes the check and the registration one step, so two threads cannot both build
		// and register this package; a later caller gets the registered instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(GenericannotationIPackage.I_QUALIFIED_NAME)) return (GenericannotationIPackage) runtime.getIPackageForName(GenericannotationIPackage.I_QUALIFIED_NAME);
			GenericannotationIPackageImpl pkg = new GenericannotationIPackageImpl();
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
		return GenericannotationIFactory.I_INSTANCE;
	}

	public IClass getGenericAnnotationIClass() {
		return c[0];
	}

	public IClass getNameValuePairIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property's id within its class, which the implementations'
		// switches and iProp calls rely on.
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		p[2] = createIProperty(c[1], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("genericannotation");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getAnnotationIClass());
		initIClass(c[0], "GenericAnnotation", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The second argument sets each property's type: nameValuePairs holds NameValuePair items,
		// name is a core string and value uses the Value class of the types package.
		initIProperty(p[0], c[1], "nameValuePairs", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "NameValuePair", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The types package is fetched through its own init(), so it is built and registered here
		// if that has not happened yet.
		initIProperty(p[2], TypesIPackageImpl.init().getValueIClass(), "value", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
