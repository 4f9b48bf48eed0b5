/*
 * Builds and holds the runtime metadata for the adapter package: two classes, DataAdapter and
 * AdapterLibrary, their ten properties and the OSSupportKind enumeration. Setup runs in two phases
 * under the registry lock. First createPackageContents allocates the objects with their numeric
 * ids; then, after registration, initializePackageContents names them and fills in types, bounds,
 * defaults and literals. The getters just return array slots, so they give null until the first
 * phase has run, and flags make repeat calls of either phase do nothing.
 */
package com.valmeto.metadata.common.adapter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.adapter.AdapterIFactory;
import com.valmeto.metadata.common.adapter.AdapterIPackage;
import com.valmeto.metadata.common.adapter.OSSupportKind;
import com.valmeto.metadata.common.component.impl.ComponentIPackageImpl;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

public final class AdapterIPackageImpl extends IPackageImpl implements AdapterIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 holds DataAdapter and slot 1 AdapterLibrary, matching their type ids.
	 */
	private final IClass[] c = new IClass[2];
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * Slots 0 to 5 belong to DataAdapter and slots 6 to 9 to AdapterLibrary.
	 */
	private final IProperty[] p = new IProperty[10];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(); the factory singleton is handed to the base
	 * class.
	 */
	private AdapterIPackageImpl() {
		super(AdapterIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static AdapterIPackage init() {
		// Holding the lock across check, create and register means two threads calling init()
		// cannot both build a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A later call returns the instance already registered instead of building another.
			if (runtime.isPackageRegistered(AdapterIPackage.I_QUALIFIED_NAME)) return (AdapterIPackage) runtime.getIPackageForName(AdapterIPackage.I_QUALIFIED_NAME);
			AdapterIPackageImpl pkg = new AdapterIPackageImpl();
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
		return AdapterIFactory.I_INSTANCE;
	}

	public IClass getDataAdapterIClass() {
		return c[0];
	}

	public IClass getAdapterLibraryIClass() {
		return c[1];
	}

	public IEnumeration getOSSupportKindIClass() {
		return e[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// DataAdapter's own property ids start at 2; DataAdapterImpl reads them back at positions
		// 2 to 7 of getAllProperties(true) and sends other ids to NamedElementImpl.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		p[4] = createIProperty(c[0], 6);
		p[5] = createIProperty(c[0], 7);
		c[1] = createIClass(1);
		// AdapterLibrary gets no superclass below, and its ids start at 0, matching
		// AdapterLibraryImpl's cases 0 to 3.
		p[6] = createIProperty(c[1], 0);
		p[7] = createIProperty(c[1], 1);
		p[8] = createIProperty(c[1], 2);
		p[9] = createIProperty(c[1], 3);
		// Type id 2 is the one AdapterIFactoryImpl's string conversions switch on.
		e[0] = createIEnumeration(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("adapter");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "DataAdapter", false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		// String properties default to "" here, the same value the impl fields start with and the
		// setters store for null.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "providerClass", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "version", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "runtimeConfigType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Bounds 0 and -1 appear only on the three properties DataAdapterImpl exposes as lists.
		initIProperty(p[3], ICoreDatatypes.I_STRING, "supportedDSOTypes", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The component package is initialized on demand to supply the ComponentInterface type.
		initIProperty(p[4], ComponentIPackageImpl.init().getComponentInterfaceIClass(), "implementedCapabilities", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], c[1], "libraries", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "AdapterLibrary", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], ComponentIPackageImpl.init().getComponentInterfaceIClass(), "capability", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "libraryName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_STRING, "entryPoint", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Defaults to NT, matching AdapterLibraryImpl's field initializer and the default literal
		// set below.
		initIProperty(p[9], e[0], "os", OSSupportKind.NT, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIEnumeration(e[0], "OSSupportKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "NT", 0, ""));
		addIEnumerationLiteral(e[0], "LINUX_", 1, "");
		addIEnumerationLiteral(e[0], "AIX_", 2, "");
		addIEnumerationLiteral(e[0], "SOLARIS", 3, "");
		addIEnumerationLiteral(e[0], "HPUX", 4, "");
	}
}
