/*
 * Builds and registers the codepage metamodel: two classes, CodePageSystem and CodePage, each
 * extending NamedElement with one own property. init does the work once under the runtime's
 * registry lock and returns the registered package on later calls. Contents are made in two steps,
 * first creating bare class and property objects, then naming them and setting types, supertypes
 * and bounds.
 */
package com.valmeto.metadata.common.codepage.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.codepage.CodepageIFactory;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

public final class CodepageIPackageImpl extends IPackageImpl implements CodepageIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 holds CodePageSystem and 1 holds CodePage, matching the type ids the factory
	 * switches on.
	 */
	private final IClass[] c = new IClass[2];
	/**
	 * p[0] is codePages on CodePageSystem, p[1] is id on CodePage; both get property id 2.
	 */
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private CodepageIPackageImpl() {
		super(CodepageIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static CodepageIPackage init() {
		// Holding the lock across the check and registration stops two threads in init from each
		// building and registering a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(CodepageIPackage.I_QUALIFIED_NAME)) return (CodepageIPackage) runtime.getIPackageForName(CodepageIPackage.I_QUALIFIED_NAME);
			CodepageIPackageImpl pkg = new CodepageIPackageImpl();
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
		return CodepageIFactory.I_INSTANCE;
	}

	public IClass getCodePageSystemIClass() {
		return c[0];
	}

	public IClass getCodePageIClass() {
		return c[1];
	}

	public void createPackageContents() {
		// A second call returns at once, leaving the arrays as first built.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("codepage");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "CodePageSystem", false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		// codePages holds CodePage objects, which is why p[0] is typed by c[1].
		initIProperty(p[0], c[1], "codePages", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "CodePage", false, IS_SECOND_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		// Default 0 and bounds 1 to 1 match the field's starting 0 in CodePageImpl and its refusal
		// of null.
		initIProperty(p[1], ICoreDatatypes.I_INTEGER, "id", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
