/*
 * Holds the metadata of the lookup package: four classes, two enumerations and fifteen properties,
 * all kept in fixed arrays. init returns the single registered instance. It creates the
 * descriptors with their ids, registers the package, and only then fills in names, superclasses,
 * property types, defaults and enumeration literals. The ids given here are the ones the factory
 * and the Impl classes switch on, and the defaults set here match the field initializers in those
 * classes. Superclasses and some property types come from the resourceaccess and typelibrary
 * packages, which are fetched through their own init methods during initialization.
 */
package com.valmeto.metadata.common.transformation.lookup.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.transformation.lookup.LookupIFactory;
import com.valmeto.metadata.common.transformation.lookup.LookupIPackage;
import com.valmeto.metadata.common.transformation.lookup.MasterLookupFieldRole;
import com.valmeto.metadata.common.transformation.lookup.MultiMatchResolutionKind;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceaccessIPackageImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;

public final class LookupIPackageImpl extends IPackageImpl implements LookupIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c is indexed by type id 0–3 and e holds the enumerations with type ids 4 and 5. p is in
	 * creation order, so a p index is not the property id: p[14], for example, is masterRole with
	 * id 9.
	 */
	private final IClass[] c = new IClass[4];
	private final IEnumeration[] e = new IEnumeration[2];
	private final IProperty[] p = new IProperty[15];
	/**
	 * Each flag makes its phase run at most once, even if it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init.
	 */
	private LookupIPackageImpl() {
		super(LookupIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static LookupIPackage init() {
		// Holding the registry lock makes the check and the registration one step, so concurrent
		// callers all receive the same instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(LookupIPackage.I_QUALIFIED_NAME)) return (LookupIPackage) runtime.getIPackageForName(LookupIPackage.I_QUALIFIED_NAME);
			LookupIPackageImpl pkg = new LookupIPackageImpl();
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
		return LookupIFactory.I_INSTANCE;
	}

	/**
	 * Before createPackageContents has run, these getters return null.
	 */
	public IClass getLookupTxIClass() {
		return c[0];
	}

	public IClass getLookupDataInterfaceIClass() {
		return c[1];
	}

	public IClass getLookupFieldIClass() {
		return c[2];
	}

	public IClass getDynamicCacheFieldIClass() {
		return c[3];
	}

	public IEnumeration getMultiMatchResolutionKindIClass() {
		return e[0];
	}

	public IEnumeration getMasterLookupFieldRoleIClass() {
		return e[1];
	}

	/**
	 * The second argument of createIProperty is the property id: 14–26 for LookupTx, 7 for
	 * LookupDataInterface and 9 for LookupField, matching the switch cases in their Impl classes.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 14);
		p[1] = createIProperty(c[0], 15);
		p[2] = createIProperty(c[0], 16);
		p[3] = createIProperty(c[0], 17);
		p[4] = createIProperty(c[0], 18);
		p[5] = createIProperty(c[0], 19);
		p[6] = createIProperty(c[0], 20);
		p[7] = createIProperty(c[0], 21);
		p[8] = createIProperty(c[0], 22);
		p[9] = createIProperty(c[0], 23);
		p[10] = createIProperty(c[0], 24);
		p[11] = createIProperty(c[0], 25);
		p[12] = createIProperty(c[0], 26);
		c[1] = createIClass(1);
		p[13] = createIProperty(c[1], 7);
		c[2] = createIClass(2);
		p[14] = createIProperty(c[2], 9);
		c[3] = createIClass(3);
		// Type ids 4 and 5 are the ones the factory's datatypeFromString and datatypeToString
		// switch on.
		e[0] = createIEnumeration(4);
		e[1] = createIEnumeration(5);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("lookup");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// After the identity is set, the three classes get their superclasses from the
		// resourceaccess package. That package is obtained through its init() at this point rather
		// than during creation, so it is created and registered on demand.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxIClass());
		((IClassInternal) c[1]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxFieldIClass());
		initIClass(c[0], "LookupTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// lookupInterface is typed by c[1] and names txInterfaces as the property it redefines, so
		// LookupTxImpl derives it from the inherited data interfaces instead of storing it.
		initIProperty(p[0], c[1], "lookupInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// The defaults for lookupCondition (empty string), multipleMatchHandling (returnAny) and
		// the boolean flags (false) match the field initializers in LookupTxImpl.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "lookupCondition", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], e[0], "multipleMatchHandling", MultiMatchResolutionKind.returnAny, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// The returnPort type is a class of the typelibrary package, which is initialized on
		// demand here.
		initIProperty(p[3], TypelibraryIPackageImpl.init().getStructuralFeatureIClass(), "returnPort", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_BOOLEAN, "dynamicCache", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_BOOLEAN, "persistentCache", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_BOOLEAN, "insertElseUpdate", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_BOOLEAN, "updateElseInsert", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_BOOLEAN, "sortedInput", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_BOOLEAN, "nullHighest", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], ICoreDatatypes.I_BOOLEAN, "oldValueReturnedOnUpdate", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], ICoreDatatypes.I_BOOLEAN, "stringCompareWithCase", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// dynamicCacheFields is the one LookupTx property that LookupTxImpl keeps in its own list.
		// It is typed by DynamicCacheField, the only class in this package declared IS_INTERNAL.
		initIProperty(p[12], c[3], "dynamicCacheFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "LookupDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// lookupFields redefines resourceAccessTxFields, which is why LookupDataInterfaceImpl
		// serves it from its inherited data elements.
		initIProperty(p[13], c[2], "lookupFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "resourceAccessTxFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "LookupField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[14], e[1], "masterRole", MasterLookupFieldRole.none, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "DynamicCacheField", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Literal values 0–4 are the same as the ordinal values in MultiMatchResolutionKind, and
		// returnAny becomes the default literal.
		initIEnumeration(e[0], "MultiMatchResolutionKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "returnAny", 0, ""));
		addIEnumerationLiteral(e[0], "returnFirst", 1, "");
		addIEnumerationLiteral(e[0], "returnLast", 2, "");
		addIEnumerationLiteral(e[0], "returnAll", 3, "");
		addIEnumerationLiteral(e[0], "reportError", 4, "");
		// Literal values 0–2 are the same as the ordinal values in MasterLookupFieldRole, and none
		// becomes the default literal.
		initIEnumeration(e[1], "MasterLookupFieldRole", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "none", 0, ""));
		addIEnumerationLiteral(e[1], "condition", 1, "");
		addIEnumerationLiteral(e[1], "returnValue", 2, "");
	}
}
