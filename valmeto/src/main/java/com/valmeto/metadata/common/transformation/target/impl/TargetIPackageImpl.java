/*
 * Builds and holds the metamodel description of the target package: three classes, one enumeration
 * and four properties. Construction runs in two phases. createPackageContents allocates
 * descriptors by numeric id. initializePackageContents names them, links their superclasses in the
 * resource access package, and sets property types, bounds and defaults. init registers the
 * package between the two phases while holding the runtime registry lock. The arrays c, e and p
 * hold the descriptors that the getters and the initIProperties methods of the Impl classes read.
 */
package com.valmeto.metadata.common.transformation.target.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceaccessIPackageImpl;
import com.valmeto.metadata.common.transformation.target.LoadScopeKind;
import com.valmeto.metadata.common.transformation.target.TargetIFactory;
import com.valmeto.metadata.common.transformation.target.TargetIPackage;

public final class TargetIPackageImpl extends IPackageImpl implements TargetIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed 0 TargetTx, 1 TargetDataInterface, 2 TargetTxField, the same numbers the factory
	 * uses as type ids.
	 */
	private final IClass[] c = new IClass[3];
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * p[0] to p[2] are the TargetTx properties with ids 14, 15 and 16; p[3] is the
	 * TargetDataInterface property with id 7.
	 */
	private final IProperty[] p = new IProperty[4];
	/**
	 * These flags make each construction phase run at most once per instance, even if called
	 * again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TargetIPackageImpl() {
		super(TargetIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TargetIPackage init() {
		// The lock turns check, create and register into one step, so two threads cannot each
		// build and register their own package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(TargetIPackage.I_QUALIFIED_NAME)) return (TargetIPackage) runtime.getIPackageForName(TargetIPackage.I_QUALIFIED_NAME);
			TargetIPackageImpl pkg = new TargetIPackageImpl();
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
		return TargetIFactory.I_INSTANCE;
	}

	public IClass getTargetTxIClass() {
		return c[0];
	}

	public IClass getTargetDataInterfaceIClass() {
		return c[1];
	}

	public IClass getTargetTxFieldIClass() {
		return c[2];
	}

	public IEnumeration getLoadScopeKindIClass() {
		return e[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Ids 14, 15 and 16 are the numbers TargetTxImpl's switch statements, iChanged calls and
		// initIProperties indexes use.
		p[0] = createIProperty(c[0], 14);
		p[1] = createIProperty(c[0], 15);
		p[2] = createIProperty(c[0], 16);
		c[1] = createIClass(1);
		// Id 7 matches TargetDataInterfaceImpl's switch cases and its initIProperties index.
		p[3] = createIProperty(c[1], 7);
		c[2] = createIClass(2);
		e[0] = createIEnumeration(3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("target");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The identity is the qualified name; the superclass links that follow call the resource
		// access package's init, which may build and register that package at this point.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxIClass());
		((IClassInternal) c[1]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(ResourceaccessIPackageImpl.init().getResourceAccessTxFieldIClass());
		initIClass(c[0], "TargetTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// targetInterfaces is typed by the TargetDataInterface class with lower bound 0 and upper
		// bound -1, and names txInterfaces, the inherited list that getTargetInterfaces views.
		initIProperty(p[0], c[1], "targetInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// loadScope holds exactly one value, defaulting to LoadScopeKind.all, the same default
		// TargetTxImpl gives its field.
		initIProperty(p[1], e[0], "loadScope", LoadScopeKind.all, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// rejectOverflow is a boolean with bounds 1 to 1 and a default of false, matching the
		// field initializer in TargetTxImpl.
		initIProperty(p[2], ICoreDatatypes.I_BOOLEAN, "rejectOverflow", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "TargetDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// targetFields is typed by TargetTxField with bounds 0 to -1 and names
		// resourceAccessTxFields as its related inherited property.
		initIProperty(p[3], c[2], "targetFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "resourceAccessTxFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "TargetTxField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The literal values 0, 1 and 2 must match the ordinal values in the LoadScopeKind enum;
		// all is also made the default literal.
		initIEnumeration(e[0], "LoadScopeKind", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "all", 0, ""));
		addIEnumerationLiteral(e[0], "row", 1, "");
		addIEnumerationLiteral(e[0], "transaction", 2, "");
	}
}
