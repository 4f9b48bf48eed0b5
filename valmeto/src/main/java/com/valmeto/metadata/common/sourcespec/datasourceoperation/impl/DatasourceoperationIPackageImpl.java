/*
 * Builds and registers the metadata for the datasourceoperation subpackage: two classes, each with
 * one property, stored in the c and p arrays. init produces one registered instance.
 * createPackageContents allocates the class and property objects, and initializePackageContents
 * then names them, sets their superclasses from the sourcespec package and types each property
 * from the common datasourceoperation or typelibrary package.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.sourcespec.impl.SourcespecIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public final class DatasourceoperationIPackageImpl extends IPackageImpl implements DatasourceoperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c[0] is DSOSourceSpec and c[1] is DSORuleFieldBinding; p[i] holds the single property of
	 * c[i].
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[2];
	/**
	 * Guard each phase so that a second call returns without redoing it.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatasourceoperationIPackageImpl() {
		// Takes the factory singleton, which reaches back to this package only when its methods
		// are called.
		super(DatasourceoperationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatasourceoperationIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A registered package is returned unchanged, so repeated calls share one instance.
			// Java monitors are reentrant, so a nested init on the same thread that takes this
			// lock again does not block.
			if (runtime.isPackageRegistered(DatasourceoperationIPackage.I_QUALIFIED_NAME)) return (DatasourceoperationIPackage) runtime.getIPackageForName(DatasourceoperationIPackage.I_QUALIFIED_NAME);
			DatasourceoperationIPackageImpl pkg = new DatasourceoperationIPackageImpl();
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
		return DatasourceoperationIFactory.I_INSTANCE;
	}

	public IClass getDSOSourceSpecIClass() {
		return c[0];
	}

	public IClass getDSORuleFieldBindingIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Class ids 0 and 1 are the type ids the factory switches on, and property id 1 is the id
		// the implementation classes dispatch on.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 1);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datasourceoperation");
		// Takes the parent sourcespec package name as namespace prefix, not this subpackage's
		// qualified name.
		setNsPrefix("com.valmeto.metadata.common.sourcespec");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(SourcespecIPackageImpl.init().getSourceSpecIClass());
		((IClassInternal) c[1]).setSuperClass(SourcespecIPackageImpl.init().getRuleFieldBindingIClass());
		// The superclass links above come from SourcespecIPackageImpl.init, which returns the
		// registered sourcespec package or builds it first.
		initIClass(c[0], "DSOSourceSpec", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The other package's implementation is written fully qualified because the simple name
		// DatasourceoperationIPackageImpl here refers to this class itself.
		initIProperty(p[0], com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl.init().getDataSourceOperationIClass(), "sourceDso", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "DSORuleFieldBinding", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "sourceOutputFeature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
