/*
 * Builds and registers the runtime description of the cdt model: four IClass objects in c and
 * eight IProperty objects in p. init runs under the IMF registry lock and returns the already
 * registered package when there is one. createPackageContents makes the classes and properties
 * from their ids. After registration, initializePackageContents names them, sets supertypes from
 * the resource-access package and links the property types, calling other packages' init methods.
 */
package com.valmeto.metadata.b2b_dt.cdt.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.b2b_dt.cdt.CdtIFactory;
import com.valmeto.metadata.b2b_dt.cdt.CdtIPackage;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceaccessIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public final class CdtIPackageImpl extends IPackageImpl implements CdtIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * The indexes are the type ids CdtIFactoryImpl switches on, 0 to 3 in the order of the getters
	 * below.
	 */
	private final IClass[] c = new IClass[4];
	/**
	 * Two properties for CustomDataTx, one for the data interface, three for the field and two for
	 * the override.
	 */
	private final IProperty[] p = new IProperty[8];
	/**
	 * These flags make each build stage run only once, even when it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private CdtIPackageImpl() {
		super(CdtIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static CdtIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A second call, including one made from another package's init, gets the registered
			// instance instead of building a new one.
			if (runtime.isPackageRegistered(CdtIPackage.I_QUALIFIED_NAME)) return (CdtIPackage) runtime.getIPackageForName(CdtIPackage.I_QUALIFIED_NAME);
			CdtIPackageImpl pkg = new CdtIPackageImpl();
			// Contents exist before registration, so a package found in the registry already has
			// its classes and properties while initialization is still pending.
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
		return CdtIFactory.I_INSTANCE;
	}

	public IClass getCustomDataTxIClass() {
		return c[0];
	}

	public IClass getCustomDataTxDataInterfaceIClass() {
		return c[1];
	}

	public IClass getCustomDataTxFieldIClass() {
		return c[2];
	}

	public IClass getDtStructuralFeatureOverrideIClass() {
		return c[3];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property's id within its class, so the ids restart for each
		// class (14 and 15 here, 7 for cdtFields, 0 and 1 for the override).
		p[0] = createIProperty(c[0], 14);
		p[1] = createIProperty(c[0], 15);
		c[1] = createIClass(1);
		p[2] = createIProperty(c[1], 7);
		c[2] = createIClass(2);
		p[3] = createIProperty(c[2], 9);
		p[4] = createIProperty(c[2], 10);
		p[5] = createIProperty(c[2], 11);
		c[3] = createIClass(3);
		p[6] = createIProperty(c[3], 0);
		p[7] = createIProperty(c[3], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("cdt");
		setNsPrefix("com.valmeto.metadata.b2b_dt");
		setComment("");
		// The identity is the qualified name, the same key init uses to look the package up.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxIClass());
		((IClassInternal) c[1]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxFieldIClass());
		initIClass(c[0], "CustomDataTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// An upper bound of -1 goes with the List getter in CustomDataTx, while the bounds of 1
		// below go with single-valued getters. This property redefines the inherited txInterfaces,
		// as cdtFields redefines resourceAccessTxFields.
		initIProperty(p[0], c[1], "cdtDataInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], c[3], "dtStructuralFeatureOverrides", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "CustomDataTxDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], c[2], "cdtFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "resourceAccessTxFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "CustomDataTxField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Typed by c[2] itself, so one field can name another field as its passthrough input.
		initIProperty(p[3], c[2], "passthroughInput", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "passthroughInputFeature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "structuratlFeature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// This is the only IS_INTERNAL class here, and c[3] is the only class given no superclass
		// above.
		initIClass(c[3], "DtStructuralFeatureOverride", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "feature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The only property typed from the types package, and the only one with
		// IS_ANY_REFERENCE_SCOPE.
		initIProperty(p[7], TypesIPackageImpl.init().getTypeIClass(), "type", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
