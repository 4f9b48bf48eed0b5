/*
 * Builds and holds the h2rtx metadata model: three classes and six properties that H2RTxImpl,
 * H2RDataInterfaceImpl and H2RFieldImpl read back. The private constructor leaves init() as the
 * entry point. Under the runtime's registry lock, init() returns a package that is already
 * registered; otherwise it runs createPackageContents, registers the package, then runs
 * initializePackageContents. Creation only allocates classes and numbered properties.
 * Initialization names them, sets superclasses from the transformation package, and resolves
 * property types from the hierarchy and typelibrary packages.
 */
package com.valmeto.metadata.common.transformation.h2rtx.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.hierarchy.impl.HierarchyIPackageImpl;
import com.valmeto.metadata.common.transformation.h2rtx.H2rtxIFactory;
import com.valmeto.metadata.common.transformation.h2rtx.H2rtxIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public final class H2rtxIPackageImpl extends IPackageImpl implements H2rtxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0 to 2 hold H2RTx, H2RDataInterface and H2RField, matching the type ids 0 to 2 that
	 * H2rtxIFactoryImpl switches on.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Slots 0 to 2 are H2RTx properties with ids 12 to 14; slots 3 to 5 are H2RDataInterface
	 * properties with ids 6 to 8.
	 */
	private final IProperty[] p = new IProperty[6];
	/**
	 * Guards that let each build step run once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private H2rtxIPackageImpl() {
		super(H2rtxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static H2rtxIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(H2rtxIPackage.I_QUALIFIED_NAME)) return (H2rtxIPackage) runtime.getIPackageForName(H2rtxIPackage.I_QUALIFIED_NAME);
			H2rtxIPackageImpl pkg = new H2rtxIPackageImpl();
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
		return H2rtxIFactory.I_INSTANCE;
	}

	public IClass getH2RTxIClass() {
		return c[0];
	}

	public IClass getH2RDataInterfaceIClass() {
		return c[1];
	}

	public IClass getH2RFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// These ids are the case labels in H2RTxImpl's switches and the list positions its
		// initIProperties reads.
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		c[1] = createIClass(1);
		// Ids 6 to 8 play the same role for H2RDataInterfaceImpl.
		p[3] = createIProperty(c[1], 6);
		p[4] = createIProperty(c[1], 7);
		p[5] = createIProperty(c[1], 8);
		// H2RField has no properties of its own.
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("h2rtx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The identity is set to the qualified name, the string init() checks the registry with.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "H2RTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// hComponent is typed by the hierarchy package's HComponent class, obtained through that
		// package's own init().
		initIProperty(p[0], HierarchyIPackageImpl.init().getHComponentIClass(), "hComponent", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_BOOLEAN, "enforceXMLValidation", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// h2rInterfaces and h2rFields are the only properties here with 0, -1 after the default
		// value, and they are the two exposed as lists.
		initIProperty(p[2], c[1], "h2rInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "H2RDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], HierarchyIPackageImpl.init().getHGroupIClass(), "hGroup", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// portType's type comes from the typelibrary package's ComplexType class.
		initIProperty(p[4], TypelibraryIPackageImpl.init().getComplexTypeIClass(), "portType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], c[2], "h2rFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "H2RField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
