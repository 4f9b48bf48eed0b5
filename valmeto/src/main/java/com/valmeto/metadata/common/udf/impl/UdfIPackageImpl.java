/*
 * Builds and registers the metadata package that describes user-defined functions. It has three
 * classes: one for the function, one for its parameters and one that pairs a function with a
 * count. init() runs two phases in order under the registry lock. createPackageContents allocates
 * the class and property objects, then the package is registered, then initializePackageContents
 * names them, links their superclasses from other packages and sets each property's type, bounds
 * and default. The class getters read slots of c, so they return null until the create phase has
 * run.
 */
package com.valmeto.metadata.common.udf.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.udf.UdfIFactory;
import com.valmeto.metadata.common.udf.UdfIPackage;

public final class UdfIPackageImpl extends IPackageImpl implements UdfIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot order is fixed: index 0 is UserDefinedFunction, 1 is Parameter and 2 is
	 * UDFRefCountDependency, the same ids passed to createIClass and read by the getters.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Holds the seven properties in creation order. The second argument of each createIProperty is
	 * the property's id within its class: UserDefinedFunction gets 2 to 4, Parameter gets 3 and 4,
	 * and UDFRefCountDependency gets 0 and 1.
	 */
	private final IProperty[] p = new IProperty[7];
	/**
	 * Each flag is set before its phase does any work, so a repeated or nested call returns at
	 * once instead of rebuilding or re-initializing the contents.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private UdfIPackageImpl() {
		super(UdfIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static UdfIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already registered under this qualified name is returned as is, so later
			// calls share the first instance.
			if (runtime.isPackageRegistered(UdfIPackage.I_QUALIFIED_NAME)) return (UdfIPackage) runtime.getIPackageForName(UdfIPackage.I_QUALIFIED_NAME);
			UdfIPackageImpl pkg = new UdfIPackageImpl();
			pkg.createPackageContents();
			// initializePackageContents must come after createPackageContents, because it
			// dereferences every slot of c and p.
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
		return UdfIFactory.I_INSTANCE;
	}

	public IClass getUserDefinedFunctionIClass() {
		return c[0];
	}

	public IClass getParameterIClass() {
		return c[1];
	}

	public IClass getUDFRefCountDependencyIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Each class is created before its properties because createIProperty takes the owning
		// class.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		c[1] = createIClass(1);
		p[3] = createIProperty(c[1], 3);
		p[4] = createIProperty(c[1], 4);
		c[2] = createIClass(2);
		p[5] = createIProperty(c[2], 0);
		p[6] = createIProperty(c[2], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("udf");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// After the identity is set to the qualified name, the superclass links pull in the core
		// and types packages through their own init(), which creates and registers them first when
		// needed.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(TypesIPackageImpl.init().getTypedElementIClass());
		initIClass(c[0], "UserDefinedFunction", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// inputs and output are both typed Parameter and pass true where expression passes false;
		// setOutput in UserDefinedFunctionImpl calls iContain for output. inputs takes bounds 0
		// and -1 while output takes 0 and 1.
		initIProperty(p[0], c[1], "inputs", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], c[1], "output", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// expression defaults to the empty string with bounds 1 and 1, the same value the
		// implementation's field starts with and setExpression stores for null.
		initIProperty(p[2], ICoreDatatypes.I_STRING, "expression", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Parameter extends the types package's TypedElement class, and its own properties use ids
		// 3 and 4.
		initIClass(c[1], "Parameter", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "UDFRefCountDependency", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// dependentFunction points back at UserDefinedFunction and passes IS_EXTERNAL, while
		// inputs and output pass IS_INTERNAL; refCount is an integer that defaults to 0.
		initIProperty(p[5], c[0], "dependentFunction", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_INTEGER, "refCount", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
