/*
 * Builds and registers the metadata for the aso package: one class, SAPASO, with two list
 * properties. createPackageContents only allocates the class and property objects.
 * initializePackageContents sets names, the superclass and the property element types, which it
 * takes from other packages' init() calls. Both steps are guarded by flags, so running either one
 * again has no effect.
 */
package com.valmeto.metadata.saptable.aso.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.datasource.impl.DatasourceIPackageImpl;
import com.valmeto.metadata.sap.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.saptable.aso.AsoIFactory;
import com.valmeto.metadata.saptable.aso.AsoIPackage;
import com.valmeto.metadata.saptable.asooperation.impl.AsooperationIPackageImpl;

public final class AsoIPackageImpl extends IPackageImpl implements AsoIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 holds the SAPASO class; p holds its sapRecords and readOperations properties, in that
	 * order.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private AsoIPackageImpl() {
		super(AsoIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static AsoIPackage init() {
		// Holding the registry lock makes the check and the registration one step for concurrent
		// init() calls, so they all receive the same instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(AsoIPackage.I_QUALIFIED_NAME)) return (AsoIPackage) runtime.getIPackageForName(AsoIPackage.I_QUALIFIED_NAME);
			AsoIPackageImpl pkg = new AsoIPackageImpl();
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
		return AsoIFactory.I_INSTANCE;
	}

	public IClass getSAPASOIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The properties are created with ids 3 and 4, the record property first and then the
		// read-operation property.
		p[0] = createIProperty(c[0], 3);
		p[1] = createIProperty(c[0], 4);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("aso");
		setNsPrefix("com.valmeto.metadata.saptable");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(DatasourceIPackageImpl.init().getDataSourceIClass());
		// The superclass was set just above, from the data source package's init(), before the
		// class itself is initialized.
		initIClass(c[0], "SAPASO", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The element types come from other packages' init() calls: sapRecords holds SAPRecord
		// objects and readOperations holds ReadSAPASOOperation objects.
		initIProperty(p[0], DatarecordIPackageImpl.init().getSAPRecordIClass(), "sapRecords", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], AsooperationIPackageImpl.init().getReadSAPASOOperationIClass(), "readOperations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
