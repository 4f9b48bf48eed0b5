/*
 * Builds the binding metamodel in two passes and registers it with the IMF runtime.
 * createPackageContents allocates ten class objects and eight property objects into fixed array
 * slots. initializePackageContents then names them, links supertypes and gives each property its
 * type, some of them taken from the property, parameter and variable packages. init() runs the two
 * passes with registration between them, all under the runtime's registry lock. The getters read
 * the array slots directly, so they return null until createPackageContents has run.
 */
package com.valmeto.metadata.common.binding.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.binding.BindingIFactory;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.property.impl.PropertyIPackageImpl;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;

public final class BindingIPackageImpl extends IPackageImpl implements BindingIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot i holds the class made by createIClass(i), and each getter below reads one fixed slot,
	 * for example slot 6 for BoxedReceiverTaskInput.
	 */
	private final IClass[] c = new IClass[10];
	/**
	 * Properties are numbered across all classes in creation order, while the index passed to
	 * createIProperty restarts at 0 for each owning class; for example p[2] is property 0 of c[5].
	 */
	private final IProperty[] p = new IProperty[8];
	/**
	 * These two flags make each pass run at most once per instance, so a repeated call returns at
	 * once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(); it passes the binding factory to the superclass
	 * and sets the package's version string.
	 */
	private BindingIPackageImpl() {
		super(BindingIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static BindingIPackage init() {
		// Both the registry check and the registration happen under this lock, so two threads
		// cannot each find the package missing and register separate copies.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package that is already registered is returned as it is, and none of the steps
			// below run again.
			if (runtime.isPackageRegistered(BindingIPackage.I_QUALIFIED_NAME)) return (BindingIPackage) runtime.getIPackageForName(BindingIPackage.I_QUALIFIED_NAME);
			BindingIPackageImpl pkg = new BindingIPackageImpl();
			// Shells must exist before registration, and registration must come before
			// initialization; the other packages' init() calls inside initializePackageContents
			// rely on that order.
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
		return BindingIFactory.I_INSTANCE;
	}

	public IClass getAbstractValueIClass() {
		return c[0];
	}

	public IClass getAbstractTargetIClass() {
		return c[1];
	}

	public IClass getTaskInputIClass() {
		return c[2];
	}

	public IClass getTaskOutputIClass() {
		return c[3];
	}

	public IClass getInputBindingIClass() {
		return c[4];
	}

	public IClass getOutputBindingIClass() {
		return c[5];
	}

	public IClass getBoxedReceiverTaskInputIClass() {
		return c[6];
	}

	public IClass getParameterTaskInputIClass() {
		return c[7];
	}

	public IClass getTokenizedTaskInputIClass() {
		return c[8];
	}

	public IClass getRollupVariableTargetIClass() {
		return c[9];
	}

	/**
	 * Only allocates shells. Each class's properties are created right after it, and nothing here
	 * sets names or types.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		c[4] = createIClass(4);
		// Properties 0 and 1 of InputBinding; InputBindingImpl.initIProperties reads them back at
		// list positions 0 and 1.
		p[0] = createIProperty(c[4], 0);
		p[1] = createIProperty(c[4], 1);
		c[5] = createIClass(5);
		p[2] = createIProperty(c[5], 0);
		p[3] = createIProperty(c[5], 1);
		c[6] = createIClass(6);
		p[4] = createIProperty(c[6], 0);
		c[7] = createIClass(7);
		p[5] = createIProperty(c[7], 0);
		c[8] = createIClass(8);
		p[6] = createIProperty(c[8], 0);
		c[9] = createIClass(9);
		p[7] = createIProperty(c[9], 0);
	}

	/**
	 * Runs after registration. Supertypes are linked before any initIClass call: c[6], c[7] and
	 * c[8] extend TaskInput (c[2]), and c[9] extends AbstractTarget (c[1]).
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("binding");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[6]).setSuperClass(c[2]);
		((IClassInternal) c[7]).setSuperClass(c[2]);
		((IClassInternal) c[8]).setSuperClass(c[2]);
		((IClassInternal) c[9]).setSuperClass(c[1]);
		// The third argument is true only for c[0] through c[3], and false for the six classes
		// initialized after them.
		initIClass(c[0], "AbstractValue", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "AbstractTarget", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "TaskInput", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "TaskOutput", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[4], "InputBinding", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Each property is initialized right after its owning class; p[0] is typed by TaskInput
		// and p[1] by AbstractValue.
		initIProperty(p[0], c[2], "input", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], c[0], "value", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "OutputBinding", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The eighth argument is true only for p[0] through p[3]; these are exactly the properties
		// whose setters in InputBindingImpl and OutputBindingImpl call iContain.
		initIProperty(p[2], c[3], "output", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], c[1], "target", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "BoxedReceiverTaskInput", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// This is the first call into another package's init(). That package may call back into
		// this package's init(), and it finds this package already registered.
		initIProperty(p[4], PropertyIPackageImpl.init().getBoxedReceiverObjectIClass(), "boxedReceiverObject", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "ParameterTaskInput", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// parameter and variable are marked IS_EXTERNAL, whereas boxedReceiverObject is
		// IS_INTERNAL.
		initIProperty(p[5], ParameterIPackageImpl.init().getParameterIClass(), "parameter", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[8], "TokenizedTaskInput", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// A string property whose default is the empty string; it passes 1, 1 where every other
		// property passes 0, 1.
		initIProperty(p[6], ICoreDatatypes.I_STRING, "token", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[9], "RollupVariableTarget", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Same pattern as parameter: the type is taken from VariableIPackageImpl.init(), which
		// registers that package first if needed.
		initIProperty(p[7], VariableIPackageImpl.init().getVariableIClass(), "variable", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
