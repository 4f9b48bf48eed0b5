/*
 * Builds and registers the metadata of the connectinfo package: one class, ConnectInfo, which
 * extends the core NamedElement class and has four properties. Construction comes in two phases.
 * createPackageContents allocates the class and property objects, init registers the package, and
 * initializePackageContents then names and types them, pulling in the core, genericannotation and
 * annotation packages through their own init methods. The two boolean flags make each phase run
 * once even if it is called again.
 */
package com.valmeto.metadata.common.connectinfo.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.annotation.impl.AnnotationIPackageImpl;
import com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl;
import com.valmeto.metadata.common.connectinfo.ConnectinfoIFactory;
import com.valmeto.metadata.common.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.genericannotation.impl.GenericannotationIPackageImpl;

public final class ConnectinfoIPackageImpl extends IPackageImpl implements ConnectinfoIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots filled by createPackageContents; getConnectInfoIClass reads slot 0 and returns null
	 * until that phase has run.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[4];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ConnectinfoIPackageImpl() {
		super(ConnectinfoIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ConnectinfoIPackage init() {
		// The other packages' init methods take the same registry lock. Java monitors are
		// reentrant, so nested init calls made from initializePackageContents on the same thread
		// pass through it instead of blocking.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(ConnectinfoIPackage.I_QUALIFIED_NAME)) return (ConnectinfoIPackage) runtime.getIPackageForName(ConnectinfoIPackage.I_QUALIFIED_NAME);
			ConnectinfoIPackageImpl pkg = new ConnectinfoIPackageImpl();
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
		return ConnectinfoIFactory.I_INSTANCE;
	}

	public IClass getConnectInfoIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Property ids start at 2 because the core package gives ids 0 and 1 to the annotations
		// and name properties of NamedElement, the superclass.
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("connectinfo");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// The superclass, set on the line above, comes from the core package's init, which returns
		// the already registered core package when one exists.
		initIClass(c[0], "ConnectInfo", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "connectionType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// defaultAttributes is typed by the NameValuePair class of the genericannotation package,
		// fetched through its init so that package is registered first if it was not already.
		initIProperty(p[1], GenericannotationIPackageImpl.init().getNameValuePairIClass(), "defaultAttributes", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_STRING, "description", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// This name property receives two annotations below: a Length constraint and an
		// InvalidCharacters annotation holding a regular-expression character class.
		initIProperty(p[3], ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "", false, false, false, true, false, false, null);
		{
			LengthImpl a = new LengthImpl();
			a.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			a.setLengthType(LengthType.OBJECT_NAME);
			// The Length annotation bounds the name between 0 and 128, with OBJECT_NAME as its
			// length type.
			a.setMax(128);
			a.setMin(0);
			addAnnotationToElement(p[3], a);
		}
		{
			InvalidCharactersImpl a = new InvalidCharactersImpl();
			a.iSetIClass(AnnotationIPackageImpl.init().getInvalidCharactersIClass());
			// The pattern is one bracketed class combining the control-character class, the
			// whitespace class and a list of hex-escaped characters.
			a.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
			addAnnotationToElement(p[3], a);
		}
	}
}
