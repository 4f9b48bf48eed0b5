/*
 * Builds and registers the metadata for the datasourceoperation package: one class whose
 * superclass comes from the common data source operation package, and one cdo property typed by
 * the canonical data record package's CanonicalDataObject class. Construction runs in two phases.
 * createPackageContents makes the empty class and property objects. initializePackageContents
 * names them, links the superclass and sets the property's type and options, reaching other
 * packages through their init methods. init runs both phases once under the runtime's registry
 * lock and returns the registered instance on later calls.
 */
package com.valmeto.metadata.dataobject.datasourceoperation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.canonical.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.dataobject.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.dataobject.datasourceoperation.DatasourceoperationIPackage;

public final class DatasourceoperationIPackageImpl extends IPackageImpl implements DatasourceoperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Class slot 0 is filled in createPackageContents and returned by
	 * getDataObjectDataSourceOperationIClass.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * Property slot 0 holds the cdo property, created with id 6.
	 */
	private final IProperty[] p = new IProperty[1];
	/**
	 * These flags make each phase run at most once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatasourceoperationIPackageImpl() {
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
			if (runtime.isPackageRegistered(DatasourceoperationIPackage.I_QUALIFIED_NAME)) return (DatasourceoperationIPackage) runtime.getIPackageForName(DatasourceoperationIPackage.I_QUALIFIED_NAME);
			DatasourceoperationIPackageImpl pkg = new DatasourceoperationIPackageImpl();
			// Contents are created before registration, so a package that reaches this one through
			// init during the next step gets non-null class objects from the getters.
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

	public IClass getDataObjectDataSourceOperationIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Id 6 must match the id that DataObjectDataSourceOperationImpl switches on and the index
		// its initIProperties reads.
		p[0] = createIProperty(c[0], 6);
	}

	public void initializePackageContents() {
		// The flag is set before the work, so a call that arrives while initialization is running
		// returns at once.
		if (isInitialized) return;
		isInitialized = true;
		setName("datasourceoperation");
		setNsPrefix("com.valmeto.metadata.dataobject");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl.init().getDataSourceOperationIClass());
		initIClass(c[0], "DataObjectDataSourceOperation", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The cdo property's type comes from the canonical data record package, which is
		// initialized here through its init if it is not yet registered.
		initIProperty(p[0], DatarecordIPackageImpl.init().getCanonicalDataObjectIClass(), "cdo", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
