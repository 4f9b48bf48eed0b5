/*
 * Builds and holds the metamodel for the variable package: nine classes and seven properties.
 * Setup runs in two guarded phases. createPackageContents allocates the class and property
 * objects, and initializePackageContents names them, links superclasses and declares property
 * types and defaults. init() registers the package between the two phases, and the getters return
 * classes by fixed array index.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.variable.VariableIFactory;
import com.valmeto.metadata.common.variable.VariableIPackage;

public final class VariableIPackageImpl extends IPackageImpl implements VariableIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id: 0 Variable, 1 UserDefinedVariable, 2 PredefinedVariable, 3
	 * VariableNamespace, 4 VariableValue, then 5 to 8 the boolean, date, integer and string
	 * values.
	 */
	private final IClass[] c = new IClass[9];
	/**
	 * Filled in creation order, so the index here is not the number passed to createIProperty; for
	 * example, p[1] is created with 3.
	 */
	private final IProperty[] p = new IProperty[7];
	/**
	 * Each phase sets its flag on entry, so a second call returns at once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private VariableIPackageImpl() {
		super(VariableIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static VariableIPackage init() {
		// The registry lock serializes package setup, so two threads cannot both build and
		// register this package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already registered under this qualified name is returned as is, and
			// nothing new is built.
			if (runtime.isPackageRegistered(VariableIPackage.I_QUALIFIED_NAME)) return (VariableIPackage) runtime.getIPackageForName(VariableIPackage.I_QUALIFIED_NAME);
			VariableIPackageImpl pkg = new VariableIPackageImpl();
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
		return VariableIFactory.I_INSTANCE;
	}

	public IClass getVariableIClass() {
		return c[0];
	}

	public IClass getUserDefinedVariableIClass() {
		return c[1];
	}

	public IClass getPredefinedVariableIClass() {
		return c[2];
	}

	public IClass getVariableNamespaceIClass() {
		return c[3];
	}

	public IClass getVariableValueIClass() {
		return c[4];
	}

	public IClass getBooleanVariableValueIClass() {
		return c[5];
	}

	public IClass getDateVariableValueIClass() {
		return c[6];
	}

	public IClass getIntegerVariableValueIClass() {
		return c[7];
	}

	public IClass getStringVariableValueIClass() {
		return c[8];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The number matches the property id the implementations switch on: 2 here for Variable's
		// type, 3 for the user-defined default value, and 0 for each value class.
		p[0] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 3);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		p[2] = createIProperty(c[3], 2);
		c[4] = createIClass(4);
		c[5] = createIClass(5);
		p[3] = createIProperty(c[5], 0);
		c[6] = createIClass(6);
		p[4] = createIProperty(c[6], 0);
		c[7] = createIClass(7);
		p[5] = createIProperty(c[7], 0);
		c[8] = createIClass(8);
		p[6] = createIProperty(c[8], 0);
	}

	/**
	 * After setting the name and identity, links superclasses: Variable and VariableNamespace
	 * extend NamedElement from the core package, the user-defined and predefined variables extend
	 * Variable, and the four value classes extend VariableValue. Calling CoreIPackageImpl.init()
	 * here can initialize that package while this one is already registered.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("variable");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[2]).setSuperClass(c[0]);
		((IClassInternal) c[3]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[5]).setSuperClass(c[4]);
		((IClassInternal) c[6]).setSuperClass(c[4]);
		((IClassInternal) c[7]).setSuperClass(c[4]);
		((IClassInternal) c[8]).setSuperClass(c[4]);
		// The third argument is true only for Variable and VariableValue, the two classes whose
		// ids the factory's create refuses.
		initIClass(c[0], "Variable", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], TypesIPackageImpl.init().getTypeIClass(), "type", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "UserDefinedVariable", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], c[4], "defaultValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "PredefinedVariable", false, IS_SECOND_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		initIClass(c[3], "VariableNamespace", false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		// variables holds PredefinedVariable objects, matching the list type VariableNamespace
		// exposes; VariableNamespace above is the only class marked IS_FIRST_CLASS.
		initIProperty(p[2], c[2], "variables", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// From here on, classes are IS_INTERNAL; the IS_EXTERNAL ones above include the three
		// concrete classes the factory can make proxies for.
		initIClass(c[4], "VariableValue", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[5], "BooleanVariableValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Default false, the same value BooleanVariableValueImpl initializes its field to.
		initIProperty(p[3], ICoreDatatypes.I_BOOLEAN, "value", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "DateVariableValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], ICoreDatatypes.I_DATE, "value", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "IntegerVariableValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The defaults 0 and the empty string for integer and string match their implementation
		// fields' initializers; date keeps DEFAULT_PROPERTY_VALUE, and its field starts null.
		initIProperty(p[5], ICoreDatatypes.I_INTEGER, "value", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[8], "StringVariableValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], ICoreDatatypes.I_STRING, "value", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
