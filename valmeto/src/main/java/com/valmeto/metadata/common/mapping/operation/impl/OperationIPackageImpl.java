/*
 * Holds the class and property descriptors of the operation model and builds them in two steps.
 * createPackageContents allocates nine classes and six collection properties, with ids that the
 * Impl classes and the factory switch on. initializePackageContents then links superclasses from
 * the transformation package, and names and flags each class and property. init() runs both steps
 * under the registry lock, registering the package in between.
 */
package com.valmeto.metadata.common.mapping.operation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.mapping.operation.OperationIFactory;
import com.valmeto.metadata.common.mapping.operation.OperationIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public final class OperationIPackageImpl extends IPackageImpl implements OperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id 0 to 8: InputTx, InputInterface, InputField, then the Output and Fault
	 * triples in the same order, matching the factory's create switch.
	 */
	private final IClass[] c = new IClass[9];
	/**
	 * One collection property on each Tx class and each interface class; the field classes own
	 * none.
	 */
	private final IProperty[] p = new IProperty[6];
	/**
	 * With isInitialized, makes each public setup method do its work only once per instance, even
	 * if it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(); the shared OperationIFactory.I_INSTANCE is
	 * handed to the superclass as this package's factory.
	 */
	private OperationIPackageImpl() {
		super(OperationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static OperationIPackage init() {
		// Holding the registry lock makes the registered check and the registration one step, so
		// two threads cannot both create and register this package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// When the package is already registered, the registered instance is returned
			// unchanged and no new instance is built.
			if (runtime.isPackageRegistered(OperationIPackage.I_QUALIFIED_NAME)) return (OperationIPackage) runtime.getIPackageForName(OperationIPackage.I_QUALIFIED_NAME);
			OperationIPackageImpl pkg = new OperationIPackageImpl();
			// Must run before registration: the getters return entries of c, which stay null until
			// this fills them.
			pkg.createPackageContents();
			runtime.registerPackage(pkg);
			// Runs after registration, so lookups made while superclasses are linked find this
			// package in the registry.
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
		return OperationIFactory.I_INSTANCE;
	}

	public IClass getInputTxIClass() {
		return c[0];
	}

	public IClass getInputInterfaceIClass() {
		return c[1];
	}

	public IClass getInputFieldIClass() {
		return c[2];
	}

	public IClass getOutputTxIClass() {
		return c[3];
	}

	public IClass getOutputInterfaceIClass() {
		return c[4];
	}

	public IClass getOutputFieldIClass() {
		return c[5];
	}

	public IClass getFaultTxIClass() {
		return c[6];
	}

	public IClass getFaultInterfaceIClass() {
		return c[7];
	}

	public IClass getFaultFieldIClass() {
		return c[8];
	}

	/**
	 * Allocates descriptors only; names, flags and superclasses stay unset until
	 * initializePackageContents runs.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property id that InputTxImpl switches on, 12; the interface
		// properties below use 6, as InputInterfaceImpl and FaultInterfaceImpl expect.
		p[0] = createIProperty(c[0], 12);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		p[2] = createIProperty(c[3], 12);
		c[4] = createIClass(4);
		p[3] = createIProperty(c[4], 6);
		c[5] = createIClass(5);
		c[6] = createIClass(6);
		p[4] = createIProperty(c[6], 12);
		c[7] = createIClass(7);
		p[5] = createIProperty(c[7], 6);
		c[8] = createIClass(8);
	}

	/**
	 * Requires createPackageContents to have filled c and p, because every step below dereferences
	 * them.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("operation");
		setNsPrefix("com.valmeto.metadata.common.mapping");
		setComment("");
		// The package identity is its qualified name, the same string init() registers and looks
		// it up by.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		((IClassInternal) c[3]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[4]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[5]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		((IClassInternal) c[6]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[7]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[8]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// Superclass links from the transformation package are set just above, before each class
		// is named; the Tx classes are flagged IS_FIRST_CLASS, the interface and field classes
		// IS_SECOND_CLASS.
		initIClass(c[0], "InputTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// p[0] is owned by c[0] and points at c[1], so an InputTx holds InputInterfaces;
		// txInterfaces with IS_REDEFINABLE matches InputTxImpl viewing getDataInterfaces as this
		// list. The other five properties follow the same pattern, with txFields for the field
		// lists.
		initIProperty(p[0], c[1], "inputInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "InputInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], c[2], "inputFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "InputField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "OutputTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], c[4], "outputInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "OutputInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], c[5], "outputFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "OutputField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[6], "FaultTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], c[7], "faultInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "FaultInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[5], c[8], "faultFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[8], "FaultField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
