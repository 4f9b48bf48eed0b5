/*
 * Builds the runtime metadata of the SAP record package: class SAPRecord with properties
 * connection and sapFields, and class SAPField with property nullable. Under the registry lock,
 * init returns an already registered package or constructs one, creates the bare class and
 * property objects, registers the package and then initializes it. Initialization takes
 * superclasses and property types from the core, types and connectinfo packages by calling each
 * one's init. The factory's switches use the type ids passed to createIClass, and the
 * implementation classes use the property ids in iGet, iSet and iChanged.
 */
package com.valmeto.metadata.sap.datarecord.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.connectinfo.impl.ConnectinfoIPackageImpl;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.sap.datarecord.DatarecordIFactory;
import com.valmeto.metadata.sap.datarecord.DatarecordIPackage;

public final class DatarecordIPackageImpl extends IPackageImpl implements DatarecordIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c[0] is SAPRecord and c[1] is SAPField; p[0] and p[1] belong to SAPRecord and p[2] belongs
	 * to SAPField.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatarecordIPackageImpl() {
		super(DatarecordIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatarecordIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DatarecordIPackage.I_QUALIFIED_NAME)) return (DatarecordIPackage) runtime.getIPackageForName(DatarecordIPackage.I_QUALIFIED_NAME);
			DatarecordIPackageImpl pkg = new DatarecordIPackageImpl();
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
		return DatarecordIFactory.I_INSTANCE;
	}

	public IClass getSAPRecordIClass() {
		return c[0];
	}

	public IClass getSAPFieldIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Ids 2 and 3 are also the list positions that SAPRecordImpl.initIProperties reads from
		// getAllProperties(true), so the two must change together.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		c[1] = createIClass(1);
		// SAPField's single property gets id 3, the id that SAPFieldImpl switches on.
		p[2] = createIProperty(c[1], 3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datarecord");
		setNsPrefix("com.valmeto.metadata.sap");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(TypesIPackageImpl.init().getTypedElementIClass());
		initIClass(c[0], "SAPRecord", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ConnectinfoIPackageImpl.init().getConnectInfoIClass(), "connection", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// sapFields is typed by this package's own SAPField class and carries -1 where connection
		// carries 1; SAPRecord exposes it as a List.
		initIProperty(p[1], c[1], "sapFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "SAPField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The default true matches the initializer of SAPFieldImpl.nullable.
		initIProperty(p[2], ICoreDatatypes.I_BOOLEAN, "nullable", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
