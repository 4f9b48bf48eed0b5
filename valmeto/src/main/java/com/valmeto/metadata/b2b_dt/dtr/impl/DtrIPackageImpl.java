/*
 * Describes the dtr metamodel: one class, DTRDso, with nine properties, and two enumerations,
 * StartupComponentKind and DTDataLocation. Building runs in two phases, each guarded by its own
 * flag. createPackageContents allocates the class, property and enumeration objects into the
 * arrays c, p and e. initializePackageContents then names and types them, sets the superclass and
 * adds the enumeration literals. init runs both phases under the registry lock and registers the
 * package between them; until createPackageContents has run, the accessors return null slots.
 */
package com.valmeto.metadata.b2b_dt.dtr.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.b2b_dt.dtr.DTDataLocation;
import com.valmeto.metadata.b2b_dt.dtr.DtrIFactory;
import com.valmeto.metadata.b2b_dt.dtr.DtrIPackage;
import com.valmeto.metadata.b2b_dt.dtr.StartupComponentKind;
import com.valmeto.metadata.common.datasourceoperation.impl.DatasourceoperationIPackageImpl;
import com.valmeto.metadata.common.hierarchy.impl.HierarchyIPackageImpl;

public final class DtrIPackageImpl extends IPackageImpl implements DtrIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * createIClass(0), createIEnumeration(1) and createIEnumeration(2) use the same numbers that
	 * DtrIFactoryImpl switches on for DTRDso and the two enumerations.
	 */
	private final IClass[] c = new IClass[1];
	private final IEnumeration[] e = new IEnumeration[2];
	/**
	 * p[0] to p[8] are the nine DTRDso properties, created with the numbers 6 to 14 in that order.
	 */
	private final IProperty[] p = new IProperty[9];
	/**
	 * Each flag lets its phase run at most once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * The constructor is private, so init is the only caller; the factory singleton is passed to
	 * the superclass.
	 */
	private DtrIPackageImpl() {
		super(DtrIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DtrIPackage init() {
		// The check, create and register steps all hold the registry lock, so two threads cannot
		// both find the name unregistered and register two packages.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already registered under this name is returned as is and cast to
			// DtrIPackage.
			if (runtime.isPackageRegistered(DtrIPackage.I_QUALIFIED_NAME)) return (DtrIPackage) runtime.getIPackageForName(DtrIPackage.I_QUALIFIED_NAME);
			DtrIPackageImpl pkg = new DtrIPackageImpl();
			// initializePackageContents reads c, p and e, so this phase must have filled them
			// first.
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
		return DtrIFactory.I_INSTANCE;
	}

	public IClass getDTRDsoIClass() {
		return c[0];
	}

	public IEnumeration getStartupComponentKindIClass() {
		return e[0];
	}

	public IEnumeration getDTDataLocationIClass() {
		return e[1];
	}

	public void createPackageContents() {
		// An early return keeps a second call from overwriting the slots with fresh objects.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 6);
		p[1] = createIProperty(c[0], 7);
		p[2] = createIProperty(c[0], 8);
		p[3] = createIProperty(c[0], 9);
		p[4] = createIProperty(c[0], 10);
		p[5] = createIProperty(c[0], 11);
		p[6] = createIProperty(c[0], 12);
		p[7] = createIProperty(c[0], 13);
		p[8] = createIProperty(c[0], 14);
		// The enumerations are created last, yet they can still serve as property types, because
		// initialization begins only after this whole method has run.
		e[0] = createIEnumeration(1);
		e[1] = createIEnumeration(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("dtr");
		setNsPrefix("com.valmeto.metadata.b2b_dt");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(DatasourceoperationIPackageImpl.init().getDataSourceOperationIClass());
		// The superclass was set just above from the datasourceoperation package's init, which
		// registers that package first when needed.
		initIClass(c[0], "DTRDso", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The fifth and sixth arguments are 0 and -1 for the list-like string properties, against
		// 1 and 1 for the single-valued ones such as startupComponent.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "tgpFiles", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "startupComponent", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// These defaults match the default literals set on the enumerations below: parser for
		// StartupComponentKind and buffer for DTDataLocation.
		initIProperty(p[2], e[0], "startupComponentKind", StartupComponentKind.parser, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], e[1], "inputLocation", DTDataLocation.buffer, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], e[1], "outputLocation", DTDataLocation.buffer, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_STRING, "additionalInputs", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_STRING, "additionalOutputs", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "serviceParameters", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// r2h is the only property typed by another package's class, obtained through the
		// hierarchy package's init. It is also the only one with bounds 0 and 1, true as its
		// eighth argument, and IS_INTERNAL.
		initIProperty(p[8], HierarchyIPackageImpl.init().getRHComponentIClass(), "r2h", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// addIEnumerationLiteral returns the literal it adds, so the first one, parser with value
		// 0, also becomes the default.
		initIEnumeration(e[0], "StartupComponentKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "parser", 0, ""));
		addIEnumerationLiteral(e[0], "serializer", 1, "");
		addIEnumerationLiteral(e[0], "mapper", 2, "");
		addIEnumerationLiteral(e[0], "transformer", 3, "");
		addIEnumerationLiteral(e[0], "streamer", 4, "");
		// DTDataLocation gets two literals: buffer with value 0, which is the default, and file
		// with value 1.
		initIEnumeration(e[1], "DTDataLocation", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "buffer", 0, ""));
		addIEnumerationLiteral(e[1], "file", 1, "");
	}
}
