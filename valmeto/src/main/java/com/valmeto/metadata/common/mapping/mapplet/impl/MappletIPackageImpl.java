/*
 * Builds and registers the metadata of the mapplet package: eleven class descriptors held in c and
 * ten property descriptors held in p. init() returns an already registered instance, or makes one
 * by filling both arrays in createPackageContents, registering it and then running
 * initializePackageContents. That last phase links each class to a superclass from the mapping,
 * transformation or core packages, then names and types every class and property. The class
 * getters only read c, so they return null until createPackageContents has run.
 */
package com.valmeto.metadata.common.mapping.mapplet.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.mapping.mapplet.MappletIFactory;
import com.valmeto.metadata.common.mapping.mapplet.MappletIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public final class MappletIPackageImpl extends IPackageImpl implements MappletIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index order is fixed by the getters below, so reordering the createIClass calls or the
	 * getters means changing both together.
	 */
	private final IClass[] c = new IClass[11];
	/**
	 * Filled in creation order, which differs from property id order: p[1] is id 13 on c[1], while
	 * p[3] is id 6 on c[2].
	 */
	private final IProperty[] p = new IProperty[10];
	/**
	 * These flags let each phase run once per instance; a repeat call to either phase method
	 * returns without replacing any descriptor.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init(); the factory passed here is the one getFactory
	 * returns.
	 */
	private MappletIPackageImpl() {
		super(MappletIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static MappletIPackage init() {
		// The lock makes the registry check and the registration a single step, so two threads
		// cannot both build the package. The lock stays held through initializePackageContents;
		// because Java monitors are reentrant, a nested init() on this thread that takes the same
		// lock does not block.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// An already registered package is returned as is, without a second create or
			// initialize.
			if (runtime.isPackageRegistered(MappletIPackage.I_QUALIFIED_NAME)) return (MappletIPackage) runtime.getIPackageForName(MappletIPackage.I_QUALIFIED_NAME);
			MappletIPackageImpl pkg = new MappletIPackageImpl();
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
		return MappletIFactory.I_INSTANCE;
	}

	public IClass getMappletCharacteristicIClass() {
		return c[0];
	}

	public IClass getMappletTxIClass() {
		return c[1];
	}

	public IClass getMappletInterfaceIClass() {
		return c[2];
	}

	public IClass getMappletFieldIClass() {
		return c[3];
	}

	public IClass getMappletInterfaceCardinalityIClass() {
		return c[4];
	}

	public IClass getMappletInputTxIClass() {
		return c[5];
	}

	public IClass getMappletInputInterfaceIClass() {
		return c[6];
	}

	public IClass getMappletInputFieldIClass() {
		return c[7];
	}

	public IClass getMappletOutputTxIClass() {
		return c[8];
	}

	public IClass getMappletOutputInterfaceIClass() {
		return c[9];
	}

	public IClass getMappletOutputFieldIClass() {
		return c[10];
	}

	/**
	 * Each class is created before the properties it owns, because createIProperty takes the
	 * owner. The second argument is the id the Impl classes switch on: on c[1], ids 12, 13 and 14
	 * become mapplet, mappletInterfaces and interfaceCardinalities, which are the cases handled in
	 * MappletTxImpl.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		p[0] = createIProperty(c[1], 12);
		p[1] = createIProperty(c[1], 13);
		p[2] = createIProperty(c[1], 14);
		c[2] = createIClass(2);
		p[3] = createIProperty(c[2], 6);
		c[3] = createIClass(3);
		p[4] = createIProperty(c[3], 9);
		c[4] = createIClass(4);
		p[5] = createIProperty(c[4], 2);
		c[5] = createIClass(5);
		p[6] = createIProperty(c[5], 12);
		p[7] = createIProperty(c[5], 13);
		c[6] = createIClass(6);
		c[7] = createIClass(7);
		c[8] = createIClass(8);
		p[8] = createIProperty(c[8], 12);
		c[9] = createIClass(9);
		p[9] = createIProperty(c[9], 6);
		c[10] = createIClass(10);
	}

	/**
	 * Superclasses are fetched through the other packages' init(), each of which returns its
	 * registered package or builds it first. Every class is then named, and each property gets its
	 * type, name and bounds: upper bound 1 for the single references, and -1 for those the Impl
	 * classes expose as lists.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("mapplet");
		setNsPrefix("com.valmeto.metadata.common.mapping");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[3]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		((IClassInternal) c[4]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[5]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[6]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[7]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		((IClassInternal) c[8]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[9]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[10]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "MappletCharacteristic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "MappletTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], MappingIPackageImpl.init().getMappingIClass(), "mapplet", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// mappletInterfaces names txInterfaces as the property it redefines, and MappletTxImpl
		// serves it as a view over the inherited getDataInterfaces list. inputInterfaces and
		// outputInterfaces follow the same pattern, and outputFields does the same against
		// txFields.
		initIProperty(p[1], c[2], "mappletInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], c[4], "interfaceCardinalities", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "MappletInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Typed by the transformation package's data-interface class rather than c[2], so the
		// reference is not limited to mapplet interfaces.
		initIProperty(p[3], TransformationIPackageImpl.init().getTransformationDataInterfaceIClass(), "mappletInterface", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "MappletField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], TransformationIPackageImpl.init().getTransformationFieldIClass(), "mappletField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "MappletInterfaceCardinality", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[5], TransformationIPackageImpl.init().getTransformationDataInterfaceIClass(), "dataInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "MappletInputTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], c[6], "inputInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// Same name as p[2] but a different owner and id: 13 on MappletInputTx against 14 on
		// MappletTx.
		initIProperty(p[7], c[4], "interfaceCardinalities", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "MappletInputInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[7], "MappletInputField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[8], "MappletOutputTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[8], c[9], "outputInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[9], "MappletOutputInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[9], c[10], "outputFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[10], "MappletOutputField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
