/*
 * Builds the metadata of the transformation model, five classes and five properties, in two
 * phases: createPackageContents makes the objects, and initializePackageContents names them, links
 * superclasses and describes each class and property. init is the entry point; under the runtime
 * registry lock it returns a package already registered under the qualified name, or creates the
 * contents, registers the package and only then initializes it. Initialization calls init of the
 * common transformation package to get the superclasses of the first three classes. Each phase
 * runs at most once per instance, guarded by its flag.
 */
package com.valmeto.sdk.metadata.transformation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.sdk.metadata.transformation.TransformationIFactory;
import com.valmeto.sdk.metadata.transformation.TransformationIPackage;

public final class TransformationIPackageImpl extends IPackageImpl implements TransformationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by createPackageContents; the class getters return null before it has run.
	 */
	private final IClass[] c = new IClass[5];
	private final IProperty[] p = new IProperty[5];
	/**
	 * Flags that make a repeated call to either phase a no-op.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TransformationIPackageImpl() {
		super(TransformationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TransformationIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A later call, from any thread, returns the registered instance rather than building
			// another.
			if (runtime.isPackageRegistered(TransformationIPackage.I_QUALIFIED_NAME)) return (TransformationIPackage) runtime.getIPackageForName(TransformationIPackage.I_QUALIFIED_NAME);
			TransformationIPackageImpl pkg = new TransformationIPackageImpl();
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
		return TransformationIFactory.I_INSTANCE;
	}

	public IClass getBasePatternTransformationIClass() {
		return c[0];
	}

	public IClass getDataGroupIClass() {
		return c[1];
	}

	public IClass getFieldIClass() {
		return c[2];
	}

	public IClass getTransformationExtensionIClass() {
		return c[3];
	}

	public IClass getDataElementExtensionIClass() {
		return c[4];
	}

	public void createPackageContents() {
		// A second run would replace the classes and properties already handed out, so it returns
		// early.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property's id, matching the position each impl class's
		// initIProperties reads from getAllProperties(true): 12 and 13 here, 6 and 7 for
		// DataGroup, 9 for Field.
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		c[1] = createIClass(1);
		p[2] = createIProperty(c[1], 6);
		p[3] = createIProperty(c[1], 7);
		c[2] = createIClass(2);
		p[4] = createIProperty(c[2], 9);
		// The two extension classes get no properties of their own.
		c[3] = createIClass(3);
		c[4] = createIClass(4);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		// An empty comment is set, and the identity is the qualified name that init looks the
		// package up by.
		setName("transformation");
		setNsPrefix("com.valmeto.sdk.metadata");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl.init().getTransformationFieldIClass());
		// BasePatternTransformation is the only class described with IS_FIRST_CLASS; DataGroup and
		// Field use IS_SECOND_CLASS.
		initIClass(c[0], "BasePatternTransformation", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// dataGroups has type DataGroup, bounds 0 and -1 and IS_REDEFINABLE, paired with
		// txInterfaces; each extension property has bounds 0 and 1 and IS_FINALREDEFINE.
		initIProperty(p[0], c[1], "dataGroups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], c[3], "extension", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "DataGroup", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// fields is the property DataGroupImpl serves through getFields, a Field-typed view over
		// the data elements, paired with txFields.
		initIProperty(p[2], c[2], "fields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// Extension properties point at the matching extension class: TransformationExtension for
		// BasePatternTransformation, DataElementExtension for DataGroup and Field.
		initIProperty(p[3], c[4], "extension", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "Field", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], c[4], "extension", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The two extension classes are initialized last, with true as the third argument and
		// IS_INTERNAL where the three model classes use false and IS_EXTERNAL.
		initIClass(c[3], "TransformationExtension", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[4], "DataElementExtension", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
