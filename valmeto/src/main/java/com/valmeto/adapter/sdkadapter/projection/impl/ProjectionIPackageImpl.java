/*
 * Builds and registers the metadata for the projection package: four classes and three properties,
 * kept in the c and p arrays. init() runs two phases. createPackageContents allocates every class
 * and property object; initializePackageContents then names them, links superclasses and sets
 * property types. Because of this split, links can point at objects that already exist. Each phase
 * sets its flag first and returns early on a repeat call.
 */
package com.valmeto.adapter.sdkadapter.projection.impl;

import com.valmeto.adapter.sdkadapter.projection.ProjectionIFactory;
import com.valmeto.adapter.sdkadapter.projection.ProjectionIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;

public final class ProjectionIPackageImpl extends IPackageImpl implements ProjectionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexes follow the ids passed to createIClass, so c[i] holds the class with the type id i
	 * that ProjectionIFactoryImpl switches on.
	 */
	private final IClass[] c = new IClass[4];
	/**
	 * Filled in creation order, so p[2] belongs to c[3] even though createIProperty is given 2 for
	 * it.
	 */
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so init() is the only place an instance is made, and it first checks the registry
	 * for an existing one.
	 */
	private ProjectionIPackageImpl() {
		super(ProjectionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ProjectionIPackage init() {
		// Holding the registry lock across create, register and initialize keeps another thread's
		// init() from seeing a half-built package. The nested init() calls made during
		// initialization run on the same thread and re-enter the lock, since Java monitors are
		// reentrant.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(ProjectionIPackage.I_QUALIFIED_NAME)) return (ProjectionIPackage) runtime.getIPackageForName(ProjectionIPackage.I_QUALIFIED_NAME);
			ProjectionIPackageImpl pkg = new ProjectionIPackageImpl();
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
		return ProjectionIFactory.I_INSTANCE;
	}

	public IClass getD_ProjectionIClass() {
		return c[0];
	}

	public IClass getD_OperationBaseIClass() {
		return c[1];
	}

	public IClass getD_FieldBaseIClass() {
		return c[2];
	}

	public IClass getD_DerivedFieldIClass() {
		return c[3];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		p[2] = createIProperty(c[3], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("projection");
		setNsPrefix("com.valmeto.adapter.sdkadapter");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[2]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[3]).setSuperClass(c[2]);
		initIClass(c[0], "D_Projection", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// operations is owned by D_Projection (p[0] was created on c[0]) and typed by
		// D_OperationBase. This runs before c[1] is initialized, which works because
		// createPackageContents already allocated c[1].
		initIProperty(p[0], c[1], "operations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "D_OperationBase", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], c[2], "fields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "D_FieldBase", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "D_DerivedField", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// TypesIPackageImpl.init() supplies the Type class from another package, registering that
		// package first if needed.
		initIProperty(p[2], TypesIPackageImpl.init().getTypeIClass(), "type", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
