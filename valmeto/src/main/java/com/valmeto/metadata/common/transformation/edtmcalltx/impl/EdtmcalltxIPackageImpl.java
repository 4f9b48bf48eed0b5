/*
 * Builds the runtime metadata for this package in two phases. createPackageContents allocates
 * three classes, seven properties and one enumeration. initializePackageContents names them, links
 * superclasses from the transformation package, and sets property types and defaults. Because the
 * constructor is private, init() is the only way to obtain the object, and it registers the
 * package between the two phases. The class and enumeration getters return slots that stay null
 * until createPackageContents has run.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.session.impl.SessionIPackageImpl;
import com.valmeto.metadata.common.transformation.edtmcalltx.EdtmcalltxIFactory;
import com.valmeto.metadata.common.transformation.edtmcalltx.EdtmcalltxIPackage;
import com.valmeto.metadata.common.transformation.edtmcalltx.MultiOutputResolutionKind;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.sdk.dtm.impl.DtmIPackageImpl;

public final class EdtmcalltxIPackageImpl extends IPackageImpl implements EdtmcalltxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot order fixes what the getters return: c[0] is EDTMCallTx, c[1] the data interface and
	 * c[2] the field. p[0] to p[6] follow the creation order below.
	 */
	private final IClass[] c = new IClass[3];
	private final IEnumeration[] e = new IEnumeration[1];
	private final IProperty[] p = new IProperty[7];
	/**
	 * These flags let each phase run at most once per package object, so repeated calls do
	 * nothing.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private EdtmcalltxIPackageImpl() {
		super(EdtmcalltxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static EdtmcalltxIPackage init() {
		// Holding the registry lock keeps other threads from building a second package here. The
		// monitor is reentrant, so a nested init() on this thread during initializePackageContents
		// finds the registered but partly initialized package and returns it.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(EdtmcalltxIPackage.I_QUALIFIED_NAME)) return (EdtmcalltxIPackage) runtime.getIPackageForName(EdtmcalltxIPackage.I_QUALIFIED_NAME);
			EdtmcalltxIPackageImpl pkg = new EdtmcalltxIPackageImpl();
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
		return EdtmcalltxIFactory.I_INSTANCE;
	}

	public IClass getEDTMCallTxIClass() {
		return c[0];
	}

	public IClass getEDTMCallTxDataInterfaceIClass() {
		return c[1];
	}

	public IClass getEDTMCallTxFieldIClass() {
		return c[2];
	}

	public IEnumeration getMultiOutputResolutionKindIClass() {
		return e[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Each createIProperty call assigns the id the implementation classes switch on: 12 to 16
		// for EDTMCallTx, 6 for the data interface and 9 for the field. Class ids 0 to 2 and
		// enumeration id 3 are the ids the factory switches on.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		p[4] = createIProperty(c[0], 16);
		c[1] = createIClass(1);
		p[5] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
		p[6] = createIProperty(c[2], 9);
		e[0] = createIEnumeration(3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("edtmcalltx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// In each initIProperty call that follows, the first argument is the slot filled in
		// createPackageContents and the second is its type, which may come from another package's
		// init().
		initIClass(c[0], "EDTMCallTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], c[1], "edtmCallTxInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], SessionIPackageImpl.init().getSessionIClass(), "session", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The default "" here matches the initial value of instanceToPreview in EDTMCallTxImpl.
		initIProperty(p[2], ICoreDatatypes.I_STRING, "instanceToPreview", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The default returnFirst matches both the field initializer in EDTMCallTxImpl and the
		// default literal set below.
		initIProperty(p[3], e[0], "multipleOutputRowHandling", MultiOutputResolutionKind.returnFirst, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], DtmIPackageImpl.init().getExecutionContextIClass(), "executionContext", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "EDTMCallTxDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[5], c[2], "edtmCallTxFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "EDTMCallTxField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], TransformationIPackageImpl.init().getTransformationFieldIClass(), "childMappingField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Literals are added with values 0, 1 and 2, the numbers MultiOutputResolutionKind stores
		// as ordinal values. returnFirst is added first and becomes the default literal.
		initIEnumeration(e[0], "MultiOutputResolutionKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "returnFirst", 0, ""));
		addIEnumerationLiteral(e[0], "returnAll", 1, "");
		addIEnumerationLiteral(e[0], "reportError", 2, "");
	}
}
