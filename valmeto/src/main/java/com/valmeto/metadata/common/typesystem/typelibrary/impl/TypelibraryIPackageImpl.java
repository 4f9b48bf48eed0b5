/*
 * Builds and holds the runtime metamodel of the typelibrary package, which has eleven classes,
 * from TypeLibrary to the value qualifiers, and twenty-five properties. init() runs three steps in
 * a fixed order under the registry lock. First, createPackageContents makes bare class and
 * property objects in the c and p arrays. Then the package is registered. Last,
 * initializePackageContents names those objects, links supertypes in the typesystem and types
 * packages, and sets each property's type, name, default and flags. Callers reach an instance only
 * through init(), which has already created the contents before it returns the instance.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.impl.TypesystemIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIFactory;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;

public final class TypelibraryIPackageImpl extends IPackageImpl implements TypelibraryIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Each slot i is filled by createIClass(i), and the class getters return the slots in that
	 * same order, so the ValuePattern getter reads slot 9.
	 */
	private final IClass[] c = new IClass[11];
	/**
	 * The slot is a running count across all classes, but the number passed with each property
	 * restarts per class. For example, p[17] is passed 0 for MinValueQualifier, while p[0] is
	 * passed 3 for TypeLibrary.
	 */
	private final IProperty[] p = new IProperty[25];
	/**
	 * These flags let createPackageContents and initializePackageContents run their bodies once
	 * each, and any later call returns at once.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * The constructor is private, so instances come only from init(), which runs the create,
	 * register and initialize sequence.
	 */
	private TypelibraryIPackageImpl() {
		super(TypelibraryIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TypelibraryIPackage init() {
		// The lookup, creation and registration share the runtime registry's lock, so concurrent
		// first calls build and register a single instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Later calls get the registered instance, even before its initialization has
			// finished. This includes re-entrant calls on the same thread, which the reentrant
			// monitor lets through.
			if (runtime.isPackageRegistered(TypelibraryIPackage.I_QUALIFIED_NAME)) return (TypelibraryIPackage) runtime.getIPackageForName(TypelibraryIPackage.I_QUALIFIED_NAME);
			TypelibraryIPackageImpl pkg = new TypelibraryIPackageImpl();
			// The contents are created before registration, so a package that gets this instance
			// during the initialization below already sees non-null class objects, though these
			// are not yet named or linked.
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
		return TypelibraryIFactory.I_INSTANCE;
	}

	public IClass getTypeLibraryIClass() {
		return c[0];
	}

	public IClass getSimpleTypeIClass() {
		return c[1];
	}

	public IClass getComplexTypeIClass() {
		return c[2];
	}

	public IClass getStructuralFeatureIClass() {
		return c[3];
	}

	public IClass getValueQualifierIClass() {
		return c[4];
	}

	public IClass getMinValueQualifierIClass() {
		return c[5];
	}

	public IClass getMaxValueQualifierIClass() {
		return c[6];
	}

	public IClass getPatternsBasedValueQualifierIClass() {
		return c[7];
	}

	public IClass getEnumeratedValueQualifierIClass() {
		return c[8];
	}

	public IClass getValuePatternIClass() {
		return c[9];
	}

	public IClass getEnumeratedValueQualifierValueIClass() {
		return c[10];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 3);
		p[1] = createIProperty(c[0], 4);
		p[2] = createIProperty(c[0], 5);
		c[1] = createIClass(1);
		p[3] = createIProperty(c[1], 2);
		p[4] = createIProperty(c[1], 3);
		p[5] = createIProperty(c[1], 4);
		p[6] = createIProperty(c[1], 5);
		c[2] = createIClass(2);
		p[7] = createIProperty(c[2], 2);
		p[8] = createIProperty(c[2], 3);
		c[3] = createIClass(3);
		p[9] = createIProperty(c[3], 3);
		p[10] = createIProperty(c[3], 4);
		p[11] = createIProperty(c[3], 5);
		p[12] = createIProperty(c[3], 6);
		p[13] = createIProperty(c[3], 7);
		p[14] = createIProperty(c[3], 8);
		p[15] = createIProperty(c[3], 9);
		p[16] = createIProperty(c[3], 10);
		// ValueQualifier gets no properties of its own, and slots 5 to 8 become its subclasses
		// during initialization.
		c[4] = createIClass(4);
		c[5] = createIClass(5);
		p[17] = createIProperty(c[5], 0);
		p[18] = createIProperty(c[5], 1);
		c[6] = createIClass(6);
		p[19] = createIProperty(c[6], 0);
		p[20] = createIProperty(c[6], 1);
		c[7] = createIClass(7);
		p[21] = createIProperty(c[7], 0);
		c[8] = createIClass(8);
		p[22] = createIProperty(c[8], 0);
		c[9] = createIClass(9);
		p[23] = createIProperty(c[9], 0);
		c[10] = createIClass(10);
		p[24] = createIProperty(c[10], 0);
	}

	public void initializePackageContents() {
		// The flag is set before the body runs. A re-entrant call, reached through the typesystem
		// and types init() calls below, therefore returns at once instead of initializing twice.
		if (isInitialized) return;
		isInitialized = true;
		setName("typelibrary");
		setNsPrefix("com.valmeto.metadata.common.typesystem");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TypesystemIPackageImpl.init().getAbstractTypeSystemIClass());
		((IClassInternal) c[1]).setSuperClass(TypesIPackageImpl.init().getDerivedTypeIClass());
		((IClassInternal) c[2]).setSuperClass(TypesIPackageImpl.init().getDerivedTypeIClass());
		((IClassInternal) c[3]).setSuperClass(TypesIPackageImpl.init().getTypedElementIClass());
		((IClassInternal) c[5]).setSuperClass(c[4]);
		((IClassInternal) c[6]).setSuperClass(c[4]);
		((IClassInternal) c[7]).setSuperClass(c[4]);
		((IClassInternal) c[8]).setSuperClass(c[4]);
		// TypeLibrary is the only class marked IS_FIRST_CLASS. The first four classes are
		// IS_EXTERNAL, while the qualifier family in slots 4 to 10 is IS_INTERNAL.
		initIClass(c[0], "TypeLibrary", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Scalar properties take a literal default after the name, here an empty string, followed
		// by 1, 1. Properties typed by classes take DEFAULT_PROPERTY_VALUE, and ones such as
		// userTypes take 0, -1 instead.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "urn", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// userTypes is the only property with a non-empty value, types, in its later string slot,
		// and the only one marked IS_REDEFINABLE. Each class-typed property that passes true after
		// the null pairs it with IS_INTERNAL. The references importedLibraries, dataType and
		// superType pass false with IS_EXTERNAL.
		initIProperty(p[1], TypesIPackageImpl.init().getDerivedTypeIClass(), "userTypes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "types", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// importedLibraries is typed by TypeLibrary itself, so a library refers to others of its
		// own class.
		initIProperty(p[2], c[0], "importedLibraries", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "SimpleType", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], TypesystemIPackageImpl.init().getDataTypeIClass(), "dataType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// precision and scale default to 0 here. StructuralFeature declares its own copies with
		// the same defaults because its supertype is TypedElement, not SimpleType.
		initIProperty(p[4], ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// This property is typed by the abstract ValueQualifier, so it can refer to objects of the
		// four classes whose supertype was set to it.
		initIProperty(p[6], c[4], "valueQualifier", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "ComplexType", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// superType is typed by ComplexType itself and passes 0, 1.
		initIProperty(p[7], c[2], "superType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], c[3], "features", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "StructuralFeature", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[9], TypesIPackageImpl.init().getDerivedTypeIClass(), "anonymousType", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// A feature defaults to lower 0 and upper 1, and nullable defaults to true.
		initIProperty(p[12], ICoreDatatypes.I_INTEGER, "lower", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[13], ICoreDatatypes.I_INTEGER, "upper", 1, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], ICoreDatatypes.I_BOOLEAN, "nullable", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], TypesIPackageImpl.init().getValueIClass(), "defaultValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], TypesIPackageImpl.init().getValueIClass(), "fixedValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The third argument is true only for ValueQualifier, whose implementation
		// ValueQualifierImpl is abstract.
		initIClass(c[4], "ValueQualifier", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[5], "MinValueQualifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[17], TypesIPackageImpl.init().getValueIClass(), "minValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[18], ICoreDatatypes.I_BOOLEAN, "inclusive", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "MaxValueQualifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[19], TypesIPackageImpl.init().getValueIClass(), "maxValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[20], ICoreDatatypes.I_BOOLEAN, "inclusive", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "PatternsBasedValueQualifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// patterns and enumeratedValues are typed by the classes in slots 9 and 10, and each of
		// those carries one string, pattern or value, that defaults to empty.
		initIProperty(p[21], c[9], "patterns", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[8], "EnumeratedValueQualifier", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[22], c[10], "enumeratedValues", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[9], "ValuePattern", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[23], ICoreDatatypes.I_STRING, "pattern", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[10], "EnumeratedValueQualifierValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[24], ICoreDatatypes.I_STRING, "value", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
