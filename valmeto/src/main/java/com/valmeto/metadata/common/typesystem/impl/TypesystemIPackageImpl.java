/*
 * Meta-package describing the typesystem model with three classes, AbstractTypeSystem, TypeSystem
 * and DataType, and eleven properties. It is built in two phases under the runtime registry lock:
 * createPackageContents allocates the class and property objects, the package is registered, and
 * then initializePackageContents names them, sets their superclasses and sets the property types.
 * That second phase calls init on the core, types and storagesemantics packages. Each phase sets
 * its own flag, so a repeated call returns at once. The class getters return slots of the c array
 * filled in the first phase.
 */
package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.TypesystemIFactory;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.storagesemantics.impl.StoragesemanticsIPackageImpl;

public final class TypesystemIPackageImpl extends IPackageImpl implements TypesystemIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots hold AbstractTypeSystem, TypeSystem and DataType in that order, as the getters and the
	 * names given in initializePackageContents show.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Slot 0 is types, slot 1 is dataTypes and slots 2 to 10 are the DataType properties. The
	 * second argument to createIProperty is the id the impl switches use; for example, p[3] is id
	 * 3 of DataType, precisionMinimum.
	 */
	private final IProperty[] p = new IProperty[11];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TypesystemIPackageImpl() {
		super(TypesystemIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TypesystemIPackage init() {
		// Holding the registry lock means only one thread at a time can run the check, creation
		// and registration below.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Later calls, including those made by other packages during their own initialization,
			// get the registered instance instead of a new one.
			if (runtime.isPackageRegistered(TypesystemIPackage.I_QUALIFIED_NAME)) return (TypesystemIPackage) runtime.getIPackageForName(TypesystemIPackage.I_QUALIFIED_NAME);
			TypesystemIPackageImpl pkg = new TypesystemIPackageImpl();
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
		return TypesystemIFactory.I_INSTANCE;
	}

	public IClass getAbstractTypeSystemIClass() {
		return c[0];
	}

	public IClass getTypeSystemIClass() {
		return c[1];
	}

	public IClass getDataTypeIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before the work, so a nested call during creation also returns at once.
		isCreated = true;
		c[0] = createIClass(0);
		// TypeSystem's dataTypes is created with id 3 because id 2 is the inherited types property
		// it builds on.
		p[0] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 3);
		c[2] = createIClass(2);
		p[2] = createIProperty(c[2], 2);
		p[3] = createIProperty(c[2], 3);
		p[4] = createIProperty(c[2], 4);
		p[5] = createIProperty(c[2], 5);
		p[6] = createIProperty(c[2], 6);
		p[7] = createIProperty(c[2], 7);
		p[8] = createIProperty(c[2], 8);
		p[9] = createIProperty(c[2], 9);
		p[10] = createIProperty(c[2], 10);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		// The flag is set first, so a call that comes back into this package through another
		// package's init does not run the setup a second time.
		isInitialized = true;
		setName("typesystem");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// The qualified name serves as the package's identity.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[2]).setSuperClass(TypesIPackageImpl.init().getTypeIClass());
		initIClass(c[0], "AbstractTypeSystem", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The types property takes its element class from the types package, which is initialized
		// on demand by this call.
		initIProperty(p[0], TypesIPackageImpl.init().getTypeIClass(), "types", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "TypeSystem", false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		// The "types" argument names the property that dataTypes redefines, which is why
		// TypeSystemImpl answers dataTypes from the types list.
		initIProperty(p[1], c[2], "dataTypes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "types", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "DataType", false, IS_SECOND_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		// The semantic property's type comes from the storagesemantics package, so that package is
		// initialized here if it is not registered yet.
		initIProperty(p[2], StoragesemanticsIPackageImpl.init().getStorageSemanticIClass(), "semantic", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The six integer properties default to 0, matching the field initializers in
		// DataTypeImpl.
		initIProperty(p[3], ICoreDatatypes.I_INTEGER, "precisionMinimum", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_INTEGER, "precisionMaximum", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_INTEGER, "precisionDefault", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_INTEGER, "scaleMinimum", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_INTEGER, "scaleMaximum", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_INTEGER, "scaleDefault", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// platformType and directMaps both point back at DataType itself through c[2].
		initIProperty(p[9], c[2], "platformType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], c[2], "directMaps", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
