/*
 * Builds and registers the datamap package metadata. init() allocates the Table and Column classes
 * and three properties, registers the package, then sets names, superclasses, types and flags,
 * with each step guarded to run once and the whole sequence held under the runtime's registry
 * lock.
 */
package com.valmeto.metadata.pwx.ics.datamap.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.pwx.ics.datamap.DatamapIFactory;
import com.valmeto.metadata.pwx.ics.datamap.DatamapIPackage;

public final class DatamapIPackageImpl extends IPackageImpl implements DatamapIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 is Table and slot 1 Column; in p, slot 0 belongs to Table and slots 1 and 2 to
	 * Column.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DatamapIPackageImpl() {
		super(DatamapIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DatamapIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DatamapIPackage.I_QUALIFIED_NAME)) return (DatamapIPackage) runtime.getIPackageForName(DatamapIPackage.I_QUALIFIED_NAME);
			DatamapIPackageImpl pkg = new DatamapIPackageImpl();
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
		return DatamapIFactory.I_INSTANCE;
	}

	public IClass getTableIClass() {
		return c[0];
	}

	public IClass getColumnIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		// Ids 3 and 4 are the ones ColumnImpl switches on, passes to iChanged and reads as
		// positions from getAllProperties(true); changing them means changing ColumnImpl too.
		p[1] = createIProperty(c[1], 3);
		p[2] = createIProperty(c[1], 4);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("datamap");
		setNsPrefix("com.valmeto.metadata.pwx.ics");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(TypesIPackageImpl.init().getTypedElementIClass());
		initIClass(c[0], "Table", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The columns list is typed by c[1], Column, with bounds 0 and -1, as the asooperation
		// fields list is.
		initIProperty(p[0], c[1], "columns", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Column is second class yet external, and the factory offers proxies for it.
		initIClass(c[1], "Column", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Default 0 and bounds 1 and 1 make a single required integer; ColumnImpl starts the field
		// at 0 and rejects null in iSet.
		initIProperty(p[1], ICoreDatatypes.I_INTEGER, "precision", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
