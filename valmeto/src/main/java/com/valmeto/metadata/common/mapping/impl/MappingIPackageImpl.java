/*
 * Builds and holds the mapping package's metadata: eight classes in array c, indexed by type id,
 * and twenty properties in array p. Setup runs in two ordered phases. createPackageContents
 * allocates each class and property with its numeric id, and initializePackageContents then names
 * them and sets superclasses, types and bounds. That second phase pulls in the core, parameter,
 * type library, transformation and types packages through their own init methods. init runs both
 * phases under the registry lock and registers the package between them. The get...IClass
 * accessors just index c, so they return null before createPackageContents has run.
 */
package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.MappingIFactory;
import com.valmeto.metadata.common.mapping.MappingIPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public final class MappingIPackageImpl extends IPackageImpl implements MappingIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c[i] holds the class whose type id is i, the ids MappingIFactoryImpl switches on; the slots
	 * are Mapping, Characteristic, Instance, OutlineLink, Port, TransformationFieldPort,
	 * NestedPort and TargetGroup.
	 */
	private final IClass[] c = new IClass[8];
	/**
	 * The twenty properties declared here, in creation order; each property's per-class id is
	 * passed separately to createIProperty and is not its index in p.
	 */
	private final IProperty[] p = new IProperty[20];
	/**
	 * Together with isInitialized, this lets each phase run at most once on a package object.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private MappingIPackageImpl() {
		super(MappingIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static MappingIPackage init() {
		// Lookup, creation and registration all happen under one lock, so two threads calling init
		// at once cannot both build and register a package; the later one gets the registered
		// instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A registered package is returned as is, even while its initializePackageContents is
			// still running higher up the same thread's stack, because Java monitors are
			// reentrant.
			if (runtime.isPackageRegistered(MappingIPackage.I_QUALIFIED_NAME)) return (MappingIPackage) runtime.getIPackageForName(MappingIPackage.I_QUALIFIED_NAME);
			MappingIPackageImpl pkg = new MappingIPackageImpl();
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
		return MappingIFactory.I_INSTANCE;
	}

	public IClass getMappingIClass() {
		return c[0];
	}

	public IClass getCharacteristicIClass() {
		return c[1];
	}

	public IClass getInstanceIClass() {
		return c[2];
	}

	public IClass getOutlineLinkIClass() {
		return c[3];
	}

	public IClass getPortIClass() {
		return c[4];
	}

	public IClass getTransformationFieldPortIClass() {
		return c[5];
	}

	public IClass getNestedPortIClass() {
		return c[6];
	}

	public IClass getTargetGroupIClass() {
		return c[7];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Property ids restart for each class. Mapping and Instance start at 2, where the
		// MappingImpl and InstanceImpl switches begin and below which they defer to
		// NamedElementImpl. Port takes 0 to 3, and its subclasses TransformationFieldPort and
		// NestedPort continue from 4, so a subclass id never collides with an inherited one.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		p[4] = createIProperty(c[0], 6);
		p[5] = createIProperty(c[0], 7);
		p[6] = createIProperty(c[0], 8);
		// Characteristic, like TargetGroup, gets no properties of its own.
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		p[7] = createIProperty(c[2], 2);
		p[8] = createIProperty(c[2], 3);
		p[9] = createIProperty(c[2], 4);
		p[10] = createIProperty(c[2], 5);
		c[3] = createIClass(3);
		p[11] = createIProperty(c[3], 0);
		p[12] = createIProperty(c[3], 1);
		c[4] = createIClass(4);
		p[13] = createIProperty(c[4], 0);
		p[14] = createIProperty(c[4], 1);
		p[15] = createIProperty(c[4], 2);
		p[16] = createIProperty(c[4], 3);
		c[5] = createIClass(5);
		p[17] = createIProperty(c[5], 4);
		c[6] = createIClass(6);
		p[18] = createIProperty(c[6], 4);
		p[19] = createIProperty(c[6], 5);
		c[7] = createIClass(7);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("mapping");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// The identity is the qualified name; after it come the superclass links, with Mapping and
		// Instance extending the core NamedElement class and TransformationFieldPort and
		// NestedPort extending Port.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[2]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[5]).setSuperClass(c[4]);
		((IClassInternal) c[6]).setSuperClass(c[4]);
		initIClass(c[0], "Mapping", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The pair after DEFAULT_PROPERTY_VALUE is 0, -1 for properties that MappingImpl keeps as
		// lazily created lists, and 0, 1 for definedLibraries, which it keeps in a single field.
		// InstanceImpl and NestedPortImpl follow the same pattern.
		initIProperty(p[0], ParameterIPackageImpl.init().getUserDefinedParameterIClass(), "parameters", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], TypelibraryIPackageImpl.init().getTypeLibraryIClass(), "definedLibraries", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], TypelibraryIPackageImpl.init().getTypeLibraryIClass(), "importedLibraries", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], c[1], "characteristics", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], TransformationIPackageImpl.init().getAbstractTransformationIClass(), "transformations", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], c[2], "instances", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], c[7], "loadOrderOfTargetGroups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Characteristic and Port are the only classes passing true as the third argument, and
		// they are the two type ids MappingIFactoryImpl.create cannot build.
		initIClass(c[1], "Characteristic", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "Instance", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[7], TransformationIPackageImpl.init().getAbstractTransformationIClass(), "transformation", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], c[5], "ports", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], c[3], "toOutlineLinks", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], c[3], "fromOutlineLinks", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "OutlineLink", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[11], c[2], "fromInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], c[2], "toInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "Port", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// typedElement is the only property here with IS_ANY_REFERENCE_SCOPE, and its type comes
		// from the types package.
		initIProperty(p[13], TypesIPackageImpl.init().getTypedElementIClass(), "typedElement", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], c[4], "fromPort", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[15], c[4], "toPorts", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[16], c[6], "children", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "TransformationFieldPort", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The string "typedElement" is passed only for transformationField and structuralFeature,
		// both on Port subclasses, which share IS_REDEFINABLE with typedElement itself;
		// NestedPortImpl in fact stores structuralFeature in the inherited typedElement field.
		initIProperty(p[17], TransformationIPackageImpl.init().getTransformationFieldIClass(), "transformationField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "typedElement", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "NestedPort", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[18], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "structuralFeature", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "typedElement", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[19], c[4], "parent", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[7], "TargetGroup", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
