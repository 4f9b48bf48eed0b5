/*
 * Builds and registers the metadata for two model classes, WebServiceDSO and WSCPushIntoMapEntry,
 * and their six properties. The work happens in two passes. createPackageContents allocates the
 * class and property objects with their ids. initializePackageContents later names them, sets
 * their types and bounds, and links the WebServiceDSO superclass. Each pass runs at most once per
 * instance, guarded by its own flag. The class getters read the c array, so they return null until
 * the first pass has run.
 */
package com.valmeto.metadata.webservices.datasourceoperation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.hierarchy.impl.HierarchyIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;
import com.valmeto.metadata.webservices.datasourceoperation.DatasourceoperationIFactory;
import com.valmeto.metadata.webservices.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.wsdl.impl.WsdlIPackageImpl;

public final class DatasourceoperationIPackageImpl extends IPackageImpl implements DatasourceoperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by class type id: 0 is WebServiceDSO and 1 is WSCPushIntoMapEntry.
	 */
	private final IClass[] c = new IClass[2];
	/**
	 * Entries 0 to 3 hold the WebServiceDSO properties with ids 6 to 9, and entries 4 and 5 hold
	 * the WSCPushIntoMapEntry properties with ids 0 and 1.
	 */
	private final IProperty[] p = new IProperty[6];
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
			// Java monitors are reentrant, so a nested call from this thread during
			// initializePackageContents would land here and get the package before its second pass
			// finishes.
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

	public IClass getWebServiceDSOIClass() {
		return c[0];
	}

	public IClass getWSCPushIntoMapEntryIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property id. WebServiceDSO ids start at 6, matching the
		// positions WebServiceDSOImpl reads from getAllProperties(true) and the cases in its iGet
		// and iSet.
		p[0] = createIProperty(c[0], 6);
		p[1] = createIProperty(c[0], 7);
		p[2] = createIProperty(c[0], 8);
		p[3] = createIProperty(c[0], 9);
		c[1] = createIClass(1);
		p[4] = createIProperty(c[1], 0);
		p[5] = createIProperty(c[1], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datasourceoperation");
		setNsPrefix("com.valmeto.metadata.webservices");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl.init().getDataSourceOperationIClass());
		initIClass(c[0], "WebServiceDSO", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], HierarchyIPackageImpl.init().getHComponentIClass(), "output", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], HierarchyIPackageImpl.init().getRHComponentIClass(), "input", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// pushIntoList is typed with this package's own entry class and has an upper bound of -1,
		// unlike the 0..1 bounds of every other property here.
		initIProperty(p[2], c[1], "pushIntoList", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], WsdlIPackageImpl.init().getBindingOperationIClass(), "bindingOperation", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The entry class is IS_SECOND_CLASS while WebServiceDSO is IS_FIRST_CLASS, and the
		// factory builds proxies only for the latter.
		initIClass(c[1], "WSCPushIntoMapEntry", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "txInputField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "txOutputField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
