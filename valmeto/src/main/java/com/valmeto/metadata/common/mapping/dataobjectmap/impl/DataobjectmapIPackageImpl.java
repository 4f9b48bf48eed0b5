/*
 * Builds and registers the metadata for the dataobjectmap package: eight classes, one enumeration
 * and eight properties, held in fixed arrays. init() holds the runtime registry lock and returns
 * an already registered package; otherwise it runs createPackageContents, registration and
 * initializePackageContents, in that order. The creation step only allocates the classes,
 * properties and the enumeration with their numeric ids. The initialization step then names them,
 * links superclasses from other packages through those packages' init() calls, and sets types,
 * defaults and bounds. The getters return array slots, so they return null until
 * createPackageContents has run.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.canonical.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIFactory;
import com.valmeto.metadata.common.mapping.dataobjectmap.DataobjectmapIPackage;
import com.valmeto.metadata.common.mapping.dataobjectmap.MethodKind;
import com.valmeto.metadata.common.mapping.impl.MappingIPackageImpl;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public final class DataobjectmapIPackageImpl extends IPackageImpl implements DataobjectmapIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Class slots indexed by type ids 0 to 7, which the getters below read.
	 */
	private final IClass[] c = new IClass[8];
	/**
	 * The single enumeration, created with type id 8.
	 */
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * Slots are numbered in creation order, which differs from the property ids: p[4] holds id 12,
	 * and p[5] and p[7] both hold id 13 on different classes.
	 */
	private final IProperty[] p = new IProperty[8];
	/**
	 * These flags make each of the two build steps run at most once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DataobjectmapIPackageImpl() {
		super(DataobjectmapIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DataobjectmapIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Later calls return the registered instance, so only the first call builds the
			// package.
			if (runtime.isPackageRegistered(DataobjectmapIPackage.I_QUALIFIED_NAME)) return (DataobjectmapIPackage) runtime.getIPackageForName(DataobjectmapIPackage.I_QUALIFIED_NAME);
			DataobjectmapIPackageImpl pkg = new DataobjectmapIPackageImpl();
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
		return DataobjectmapIFactory.I_INSTANCE;
	}

	public IClass getDataObjectMapCharacteristicIClass() {
		return c[0];
	}

	public IClass getDataObjectMapTxIClass() {
		return c[1];
	}

	public IClass getInputTxIClass() {
		return c[2];
	}

	public IClass getInputInterfaceIClass() {
		return c[3];
	}

	public IClass getInputFieldIClass() {
		return c[4];
	}

	public IClass getOutputTxIClass() {
		return c[5];
	}

	public IClass getOutputInterfaceIClass() {
		return c[6];
	}

	public IClass getOutputFieldIClass() {
		return c[7];
	}

	public IEnumeration getMethodKindIClass() {
		return e[0];
	}

	/**
	 * Type ids 0 to 8 must match the factory switches. The property ids must match the switches in
	 * the Impl classes: 0 to 3 on the characteristic, 12 on DataObjectMapTx, 13 on both
	 * transaction classes and 6 on InputInterface.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		p[1] = createIProperty(c[0], 1);
		p[2] = createIProperty(c[0], 2);
		p[3] = createIProperty(c[0], 3);
		c[1] = createIClass(1);
		p[4] = createIProperty(c[1], 12);
		c[2] = createIClass(2);
		p[5] = createIProperty(c[2], 13);
		c[3] = createIClass(3);
		p[6] = createIProperty(c[3], 6);
		c[4] = createIClass(4);
		c[5] = createIClass(5);
		p[7] = createIProperty(c[5], 13);
		c[6] = createIClass(6);
		c[7] = createIClass(7);
		e[0] = createIEnumeration(8);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("dataobjectmap");
		setNsPrefix("com.valmeto.metadata.common.mapping");
		setComment("");
		// The identity is the qualified name. The superclass links that follow make InputTx and
		// OutputTx extend DataObjectMapTx; the characteristic, interface and field classes extend
		// classes from the mapping and transformation packages, which those packages' init() calls
		// either return or build.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(MappingIPackageImpl.init().getCharacteristicIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[2]).setSuperClass(c[1]);
		((IClassInternal) c[3]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[4]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		((IClassInternal) c[5]).setSuperClass(c[1]);
		((IClassInternal) c[6]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[7]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "DataObjectMapCharacteristic", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// method defaults to MethodKind.read with bounds 1 and 1. batchMode and realTimeMode below
		// default to true and false, matching the field initializers in
		// DataObjectMapCharacteristicImpl.
		initIProperty(p[0], e[0], "method", MethodKind.read, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// mappedDataObjects is a multi-valued reference to CanonicalDataObject with bounds 0 and
		// -1, unlike the single mappedDataObject with bounds 0 and 1.
		initIProperty(p[1], DatarecordIPackageImpl.init().getCanonicalDataObjectIClass(), "mappedDataObjects", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_BOOLEAN, "batchMode", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_BOOLEAN, "realTimeMode", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// DataObjectMapTx is the only class initialized with true in this position, and the
		// factory has no create case for its type id 1.
		initIClass(c[1], "DataObjectMapTx", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], DatarecordIPackageImpl.init().getCanonicalDataObjectIClass(), "mappedDataObject", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "InputTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// inputInterface names txInterfaces as the property it redefines, which is why InputTxImpl
		// builds it over getDataInterfaces rather than a field of its own. outputInterface and
		// inputFields do the same with txInterfaces and txFields.
		initIProperty(p[5], c[3], "inputInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "InputInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], c[4], "inputFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "InputField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[5], "OutputTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[7], c[6], "outputInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "OutputInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[7], "OutputField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// read is added first as the default literal with value 0, then dataDrivenWrite with value
		// 1, the same values MethodKind's constants carry.
		initIEnumeration(e[0], "MethodKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "read", 0, ""));
		addIEnumerationLiteral(e[0], "dataDrivenWrite", 1, "");
	}
}
