/*
 * Holds the set-operation metamodel: three classes, three properties and the ExecutionMode
 * enumeration, published in the runtime registry under the package's qualified name. Under the
 * registry lock, init returns an already registered package. Otherwise it creates the bare
 * objects, registers the package, then sets names, supertypes, property settings and the
 * enumeration literals. The isCreated and isInitialized flags make each stage run at most once per
 * instance. The getters only read array slots, so they return null until createPackageContents has
 * run.
 */
package com.valmeto.metadata.common.transformation.setops.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.setops.ExecutionMode;
import com.valmeto.metadata.common.transformation.setops.SetopsIFactory;
import com.valmeto.metadata.common.transformation.setops.SetopsIPackage;

public final class SetopsIPackageImpl extends IPackageImpl implements SetopsIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot index equals the type id given to createIClass (transaction 0, data interface 1, field
	 * 2), which the factory's switch relies on.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Holds the ExecutionMode enumeration, created with type id 3, the id both factory string
	 * conversions switch on.
	 */
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * p[0] and p[1] belong to the transaction class, p[2] to the data interface class, in the
	 * order createPackageContents builds them.
	 */
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SetopsIPackageImpl() {
		super(SetopsIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SetopsIPackage init() {
		// Holding the registry lock makes the check, create and register steps one unit, so two
		// threads cannot each register their own package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(SetopsIPackage.I_QUALIFIED_NAME)) return (SetopsIPackage) runtime.getIPackageForName(SetopsIPackage.I_QUALIFIED_NAME);
			SetopsIPackageImpl pkg = new SetopsIPackageImpl();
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
		return SetopsIFactory.I_INSTANCE;
	}

	public IClass getSetOpsTxIClass() {
		return c[0];
	}

	public IClass getSetOpsDataInterfaceIClass() {
		return c[1];
	}

	public IClass getSetOpsFieldIClass() {
		return c[2];
	}

	public IEnumeration getExecutionModeIClass() {
		return e[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Ids 12 and 13 are also the indexes SetOpsTxImpl reads from getAllProperties(true) and
		// the cases it switches on.
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		c[1] = createIClass(1);
		// Id 6 must match the index and the switch case in SetOpsDataInterfaceImpl.
		p[2] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
		e[0] = createIEnumeration(3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("setops");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// The supertypes are assigned just before this; each TransformationIPackageImpl.init()
		// call returns that package from the registry, or registers it if it is missing.
		initIClass(c[0], "SetOpsTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// setOpsInterfaces holds any number of data interfaces (bounds 0 to -1) and names the
		// inherited txInterfaces; SetOpsTxImpl builds its value from getDataInterfaces.
		initIProperty(p[0], c[1], "setOpsInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// setOpsMode is typed by the enumeration in e[0], with exactly one value (bounds 1 to 1)
		// and default unionMode, the same default as the field in SetOpsTxImpl.
		initIProperty(p[1], e[0], "setOpsMode", ExecutionMode.unionMode, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "SetOpsDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// setOpsFields holds any number of fields (bounds 0 to -1) and names the inherited
		// txFields; SetOpsDataInterfaceImpl builds its value from getDataElements.
		initIProperty(p[2], c[2], "setOpsFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "SetOpsField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The first literal added becomes the default, unionMode with value 0; the literal values
		// 0 and 1 match ExecutionMode's ordinal values.
		initIEnumeration(e[0], "ExecutionMode", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "unionMode", 0, ""));
		addIEnumerationLiteral(e[0], "dedupMode", 1, "");
	}
}
