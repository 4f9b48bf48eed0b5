/*
 * Builds the source package metadata: three classes and two collection properties. Each class
 * takes its superclass from the resource-access package. init() works under the runtime's registry
 * lock. It creates the bare contents, registers the package, and only then initializes them, so
 * packages that the initialization step pulls in through their own init() find this one already
 * registered. The two flags make repeated create or initialize calls do nothing.
 */
package com.valmeto.metadata.common.transformation.source.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceaccessIPackageImpl;
import com.valmeto.metadata.common.transformation.source.SourceIFactory;
import com.valmeto.metadata.common.transformation.source.SourceIPackage;

public final class SourceIPackageImpl extends IPackageImpl implements SourceIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[3];
	/**
	 * p[0] belongs to SourceTx (id 14) and p[1] to SourceDataInterface (id 7); SourceTxField has
	 * no property of its own.
	 */
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SourceIPackageImpl() {
		super(SourceIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SourceIPackage init() {
		// The lock covers the check and the registration, so only one instance is built and
		// registered.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(SourceIPackage.I_QUALIFIED_NAME)) return (SourceIPackage) runtime.getIPackageForName(SourceIPackage.I_QUALIFIED_NAME);
			SourceIPackageImpl pkg = new SourceIPackageImpl();
			pkg.createPackageContents();
			// Registration sits between creation and initialization; the resource-access init()
			// calls made while initializing can then look this package up.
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
		return SourceIFactory.I_INSTANCE;
	}

	public IClass getSourceTxIClass() {
		return c[0];
	}

	public IClass getSourceDataInterfaceIClass() {
		return c[1];
	}

	public IClass getSourceTxFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property id, which matches the index that initIProperties
		// reads from getAllProperties(true).
		p[0] = createIProperty(c[0], 14);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 7);
		// SourceTxField gets a class but no createIProperty call, which matches its empty
		// Properties class.
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("source");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxIClass());
		((IClassInternal) c[1]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxFieldIClass());
		initIClass(c[0], "SourceTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Bounds 0 and -1 give an unbounded collection of SourceDataInterface, tied by the
		// "txInterfaces" argument to the inherited interfaces collection.
		initIProperty(p[0], c[1], "sourceInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "SourceDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The same pattern ties sourceFields, an unbounded collection of SourceTxField, to
		// "resourceAccessTxFields".
		initIProperty(p[1], c[2], "sourceFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "resourceAccessTxFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "SourceTxField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
