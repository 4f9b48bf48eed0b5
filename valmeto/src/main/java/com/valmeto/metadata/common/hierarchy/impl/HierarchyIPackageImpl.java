/*
 * Describes the hierarchy model at runtime as seven classes and sixteen properties, built in two
 * passes. createPackageContents allocates the class and property objects into fixed slots.
 * initializePackageContents then names them and sets each property's type, bounds and flags,
 * pulling in the xsd and type-library packages for external types. init is the entry that runs
 * both passes around registration. The getters expose the class slots, which the Impl classes and
 * the factory index by the same numbers.
 */
package com.valmeto.metadata.common.hierarchy.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.hierarchy.HierarchyIFactory;
import com.valmeto.metadata.common.hierarchy.HierarchyIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;
import com.valmeto.metadata.common.xsd.impl.XsdIPackageImpl;

public final class HierarchyIPackageImpl extends IPackageImpl implements HierarchyIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot i holds the class whose type id is i, matching the factory switch: 0 XPath, 1
	 * HComponent, 2 HGroup, 3 HPort, 4 RHComponent, 5 RHGroup, 6 InjectionPoint.
	 */
	private final IClass[] c = new IClass[7];
	/**
	 * Properties are stored in declaration order across all classes. For example, HPort's path and
	 * feature are p[6] and p[7], which its Impl addresses as local ids 0 and 1.
	 */
	private final IProperty[] p = new IProperty[16];
	/**
	 * These flags make each pass run at most once per instance, so repeated calls are no-ops.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private HierarchyIPackageImpl() {
		super(HierarchyIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static HierarchyIPackage init() {
		// The lock serializes registration so two threads cannot create two instances. A nested
		// call to init on the same thread re-enters the monitor, finds the package registered and
		// gets the partly initialized instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Returns the registered instance, so every later call shares the first package.
			if (runtime.isPackageRegistered(HierarchyIPackage.I_QUALIFIED_NAME)) return (HierarchyIPackage) runtime.getIPackageForName(HierarchyIPackage.I_QUALIFIED_NAME);
			HierarchyIPackageImpl pkg = new HierarchyIPackageImpl();
			// Slots must be filled before registration, since the getters return c[i] and would
			// hand null to packages that look this one up during initialization.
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
		return HierarchyIFactory.I_INSTANCE;
	}

	public IClass getXPathIClass() {
		return c[0];
	}

	public IClass getHComponentIClass() {
		return c[1];
	}

	public IClass getHGroupIClass() {
		return c[2];
	}

	public IClass getHPortIClass() {
		return c[3];
	}

	public IClass getRHComponentIClass() {
		return c[4];
	}

	public IClass getRHGroupIClass() {
		return c[5];
	}

	public IClass getInjectionPointIClass() {
		return c[6];
	}

	/**
	 * The second argument of createIProperty is the property's position within its class, which is
	 * the id the Impl switches use. For example, c[6] gets ids 0, 1 and 2 for path, primaryKey and
	 * foreignKey.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		p[2] = createIProperty(c[1], 1);
		c[2] = createIClass(2);
		p[3] = createIProperty(c[2], 0);
		p[4] = createIProperty(c[2], 1);
		p[5] = createIProperty(c[2], 2);
		c[3] = createIClass(3);
		p[6] = createIProperty(c[3], 0);
		p[7] = createIProperty(c[3], 1);
		c[4] = createIClass(4);
		p[8] = createIProperty(c[4], 0);
		p[9] = createIProperty(c[4], 1);
		c[5] = createIClass(5);
		p[10] = createIProperty(c[5], 0);
		p[11] = createIProperty(c[5], 1);
		p[12] = createIProperty(c[5], 2);
		c[6] = createIClass(6);
		p[13] = createIProperty(c[6], 0);
		p[14] = createIProperty(c[6], 1);
		p[15] = createIProperty(c[6], 2);
	}

	/**
	 * Calls init on the xsd and type-library packages to obtain external property types. When
	 * reached through init, this happens while the registry lock is held.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("hierarchy");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		// Each class is initialized before its own properties. A property may point at a later
		// slot, such as c[2] a few lines below, which works because createPackageContents already
		// filled every slot.
		initIClass(c[0], "XPath", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Only this property has lower bound 1, while the other single-valued ones use 0 to 1. An
		// upper bound of -1 marks the many-valued properties, which the Impl classes expose as
		// lists.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "path", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "HComponent", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], XsdIPackageImpl.init().getSchemaIClass(), "schema", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The boolean after the null argument is true for exactly the properties typed by a class
		// of this package, such as groups here. It is false for external types such as schema.
		initIProperty(p[2], c[2], "groups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "HGroup", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], c[0], "path", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "port", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], c[3], "ports", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "HPort", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], c[0], "path", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "feature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "RHComponent", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[8], XsdIPackageImpl.init().getSchemaIClass(), "schema", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], c[5], "groups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "RHGroup", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Unlike HGroup's port, RHGroup's port is typed by the type library's complex type class,
		// matching the ComplexType field in RHGroupImpl.
		initIProperty(p[10], TypelibraryIPackageImpl.init().getComplexTypeIClass(), "port", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], c[3], "ports", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], c[6], "injectionPoints", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "InjectionPoint", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[13], c[0], "path", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "primaryKey", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "foreignKey", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
