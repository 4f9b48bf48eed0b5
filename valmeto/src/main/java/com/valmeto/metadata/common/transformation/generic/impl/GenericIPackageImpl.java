/*
 * Builds and holds the metadata model for the generic transformation package: three classes and
 * five properties that GenericTxImpl and GenericTxFieldImpl read back at run time. The constructor
 * is private, so init() is the way in. Under the runtime's registry lock, init() returns a package
 * that is already registered. Otherwise it runs createPackageContents, registers the package, then
 * runs initializePackageContents. The first step only allocates classes and properties with
 * numeric ids. The second names them, links each class to a superclass from the transformation
 * package, and fills in property types and defaults.
 */
package com.valmeto.metadata.common.transformation.generic.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.generic.GenericIFactory;
import com.valmeto.metadata.common.transformation.generic.GenericIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public final class GenericIPackageImpl extends IPackageImpl implements GenericIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0, 1 and 2 hold GenericTx, GenericDataInterface and GenericTxField, the same order as
	 * the createIClass ids and the three getters below.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Properties in creation order: slots 0 to 3 belong to GenericTx with ids 12 to 15, and slot 4
	 * belongs to GenericDataInterface with id 6.
	 */
	private final IProperty[] p = new IProperty[5];
	/**
	 * Each flag makes its matching build step return at once if it is called again on the same
	 * instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private GenericIPackageImpl() {
		super(GenericIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static GenericIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(GenericIPackage.I_QUALIFIED_NAME)) return (GenericIPackage) runtime.getIPackageForName(GenericIPackage.I_QUALIFIED_NAME);
			GenericIPackageImpl pkg = new GenericIPackageImpl();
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
		return GenericIFactory.I_INSTANCE;
	}

	public IClass getGenericTxIClass() {
		return c[0];
	}

	public IClass getGenericDataInterfaceIClass() {
		return c[1];
	}

	public IClass getGenericTxFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Ids 12 to 15 are the numbers GenericTxImpl switches on in iGet and iSet, and the list
		// positions its initIProperties reads.
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		c[1] = createIClass(1);
		p[4] = createIProperty(c[1], 6);
		// GenericTxField gets no properties of its own here.
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("generic");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The identity is the qualified name, the same string init() uses to look the package up
		// in the runtime.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "GenericTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// customInterfaces takes c[1] as its type, so it lists GenericDataInterface objects.
		initIProperty(p[0], c[1], "customInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// scope defaults to TransformationScope.row and the two booleans default to false,
		// matching the field initializers in GenericTxImpl.
		initIProperty(p[1], TransformationIPackageImpl.init().getTransformationScopeIClass(), "scope", TransformationScope.row, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_BOOLEAN, "inputBlockingMandatory", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_BOOLEAN, "transactionGenerated", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "GenericDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// customFields on GenericDataInterface is typed by c[2], which is GenericTxField.
		initIProperty(p[4], c[2], "customFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "GenericTxField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
