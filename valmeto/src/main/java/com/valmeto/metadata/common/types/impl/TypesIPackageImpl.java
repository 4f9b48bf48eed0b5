/*
 * Builds the types package: six classes and three properties, the type reference on TypedElement
 * and a valueLiteral string on each string value class. Type and TypedElement extend the core
 * package's NamedElement, DerivedType extends Type, and both string value classes extend Value.
 * The numbers passed to createIClass and createIProperty line up with the ids that
 * TypesIFactoryImpl and the Impl switches test.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.TypesIFactory;
import com.valmeto.metadata.common.types.TypesIPackage;

public final class TypesIPackageImpl extends IPackageImpl implements TypesIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexes follow the order of the getters, from 0 for Type through 5 for ShortStringValue.
	 */
	private final IClass[] c = new IClass[6];
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TypesIPackageImpl() {
		super(TypesIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TypesIPackage init() {
		// One registry lock covers lookup, creation and registration, so racing first calls still
		// produce a single package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(TypesIPackage.I_QUALIFIED_NAME)) return (TypesIPackage) runtime.getIPackageForName(TypesIPackage.I_QUALIFIED_NAME);
			TypesIPackageImpl pkg = new TypesIPackageImpl();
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
		return TypesIFactory.I_INSTANCE;
	}

	public IClass getTypeIClass() {
		return c[0];
	}

	public IClass getDerivedTypeIClass() {
		return c[1];
	}

	public IClass getTypedElementIClass() {
		return c[2];
	}

	public IClass getValueIClass() {
		return c[3];
	}

	public IClass getStringValueIClass() {
		return c[4];
	}

	public IClass getShortStringValueIClass() {
		return c[5];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		// Id 2 is the id TypedElementImpl tests in its switch and the index its initIProperties
		// reads; lower ids fall through its default branches to NamedElementImpl.
		p[0] = createIProperty(c[2], 2);
		c[3] = createIClass(3);
		c[4] = createIClass(4);
		// Each string value class gets its own valueLiteral property with id 0; the two are
		// separate IProperty objects even though their names match.
		p[1] = createIProperty(c[4], 0);
		c[5] = createIClass(5);
		p[2] = createIProperty(c[5], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("types");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// The identity string is the qualified name that init() uses for the registry lookup.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[2]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[4]).setSuperClass(c[3]);
		((IClassInternal) c[5]).setSuperClass(c[3]);
		// Superclasses are set before these initIClass calls; the second CoreIPackageImpl.init()
		// call finds the core package already registered after the first and returns it.
		initIClass(c[0], "Type", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, "", false, false, false);
		initIClass(c[1], "DerivedType", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "TypedElement", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, "", false, false, false);
		// The property is typed by c[0], so it refers to Type objects, DerivedType included as a
		// Type subclass.
		initIProperty(p[0], c[0], "type", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "Value", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[4], "StringValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The empty-string default here matches the field initializer in StringValueImpl.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "valueLiteral", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "ShortStringValue", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "valueLiteral", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
