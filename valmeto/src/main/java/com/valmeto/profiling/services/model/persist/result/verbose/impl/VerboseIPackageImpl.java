/*
 * Builds the metadata of the verbose package, four classes and eight properties, in two steps.
 * createPackageContents allocates the classes and properties by index. initializePackageContents
 * then names them and sets their types, bounds and defaults. init runs both steps under the
 * registry lock and registers the package between them. Each step is guarded by its own flag, so
 * repeated calls do nothing.
 */
package com.valmeto.profiling.services.model.persist.result.verbose.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseIFactory;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseIPackage;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.impl.SourceviewIPackageImpl;

public final class VerboseIPackageImpl extends IPackageImpl implements VerboseIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by class: 0 is VerboseDetailData, 1 is ProfileableFieldDetail, 2 is
	 * VerboseSummaryData and 3 is FieldVerboseSummaryData.
	 */
	private final IClass[] c = new IClass[4];
	/**
	 * Holds properties in class order: p[0] for class 0, p[1] and p[2] for class 1, p[3] to p[7]
	 * for class 2, and none for class 3.
	 */
	private final IProperty[] p = new IProperty[8];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private VerboseIPackageImpl() {
		super(VerboseIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static VerboseIPackage init() {
		// Holding the registry lock makes the check and the registration one step, so two threads
		// cannot both build and register the package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Later calls return the instance already registered under the qualified name, without
			// building anything.
			if (runtime.isPackageRegistered(VerboseIPackage.I_QUALIFIED_NAME)) return (VerboseIPackage) runtime.getIPackageForName(VerboseIPackage.I_QUALIFIED_NAME);
			VerboseIPackageImpl pkg = new VerboseIPackageImpl();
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
		return VerboseIFactory.I_INSTANCE;
	}

	public IClass getVerboseDetailDataIClass() {
		return c[0];
	}

	public IClass getProfileableFieldDetailIClass() {
		return c[1];
	}

	public IClass getVerboseSummaryDataIClass() {
		return c[2];
	}

	public IClass getFieldVerboseSummaryDataIClass() {
		return c[3];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// The second argument of createIProperty is the property id within its class and restarts
		// at 0 for each class. For example, p[4] is id 1 of class 2, fieldName, which
		// VerboseSummaryDataImpl handles in case 1.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		p[2] = createIProperty(c[1], 1);
		c[2] = createIClass(2);
		p[3] = createIProperty(c[2], 0);
		p[4] = createIProperty(c[2], 1);
		p[5] = createIProperty(c[2], 2);
		p[6] = createIProperty(c[2], 3);
		p[7] = createIProperty(c[2], 4);
		// FieldVerboseSummaryData gets no properties of its own.
		c[3] = createIClass(3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("verbose");
		setNsPrefix("com.valmeto.profiling.services.model.persist.result");
		setComment("");
		// The package identity is its qualified name.
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "VerboseDetailData", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The element type is c[1], which createPackageContents must already have filled.
		initIProperty(p[0], c[1], "verboseFieldDetails", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ProfileableFieldDetail", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The type is the FieldView class of the sourceview package, obtained by calling that
		// package's init().
		initIProperty(p[1], SourceviewIPackageImpl.init().getFieldViewIClass(), "profileableFieldView", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// fieldValue is typed as the generic IObject class of the core package.
		initIProperty(p[2], IcoreIPackage.I_INSTANCE.getIObjectIClass(), "fieldValue", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "VerboseSummaryData", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The defaults 0L, "", "", false and 0L match the field initializers in
		// VerboseSummaryDataImpl.
		initIProperty(p[3], ICoreDatatypes.I_LONG, "rowNumber", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_STRING, "fieldName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_STRING, "fieldValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_BOOLEAN, "fieldValueNull", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_LONG, "occurenceCount", 0L, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "FieldVerboseSummaryData", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
