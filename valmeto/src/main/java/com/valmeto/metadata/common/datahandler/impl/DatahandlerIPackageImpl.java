/*
 * Builds and registers the datahandler package metadata: DataInterface, a NamedElement subclass
 * owning a dataElements list, and DataElement, a TypedElement subclass. Like the other packages,
 * init creates the objects, registers the package and only then initializes it. Initialization
 * fetches the core and types packages through their init methods to get the superclasses.
 */
package com.valmeto.metadata.common.datahandler.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.datahandler.DatahandlerIFactory;
import com.valmeto.metadata.common.datahandler.DatahandlerIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;

public final class DatahandlerIPackageImpl extends IPackageImpl implements DatahandlerIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 is DataInterface and slot 1 DataElement; the single property slot holds dataElements.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatahandlerIPackageImpl() {
		super(DatahandlerIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatahandlerIPackage init() {
		// Nested init calls for the core and types packages run on the same thread under this same
		// reentrant lock, so they do not block.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DatahandlerIPackage.I_QUALIFIED_NAME)) return (DatahandlerIPackage) runtime.getIPackageForName(DatahandlerIPackage.I_QUALIFIED_NAME);
			DatahandlerIPackageImpl pkg = new DatahandlerIPackageImpl();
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
		return DatahandlerIFactory.I_INSTANCE;
	}

	public IClass getDataInterfaceIClass() {
		return c[0];
	}

	public IClass getDataElementIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Id 2 follows the ids 0 and 1 that DataInterface inherits from NamedElement, and matches
		// the position DataInterfaceImpl reads with iProp(2).
		p[0] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datahandler");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(TypesIPackageImpl.init().getTypedElementIClass());
		initIClass(c[0], "DataInterface", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// dataElements is typed by the DataElement class object made in createPackageContents,
		// even though that class is only named and set up on the next line.
		initIProperty(p[0], c[1], "dataElements", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "DataElement", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
