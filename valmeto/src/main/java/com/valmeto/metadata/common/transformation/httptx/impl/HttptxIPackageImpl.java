/*
 * Builds and registers the metadata of this package: three classes, six properties and one
 * enumeration, held in the arrays c, p and e. Setup happens in two phases. createPackageContents
 * makes the bare objects with their ids, and initializePackageContents names them, links their
 * superclasses and sets their types and defaults. init runs the two phases around registration
 * while holding the registry lock. The getters return array slots, which stay null until
 * createPackageContents has run.
 */
package com.valmeto.metadata.common.transformation.httptx.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.transformation.httptx.HttpMethod;
import com.valmeto.metadata.common.transformation.httptx.HttptxIFactory;
import com.valmeto.metadata.common.transformation.httptx.HttptxIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public final class HttptxIPackageImpl extends IPackageImpl implements HttptxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0 to 2 hold HttpTx, HttpDataInterface and HttpField, in the order the getters below
	 * read them.
	 */
	private final IClass[] c = new IClass[3];
	private final IEnumeration[] e = new IEnumeration[1];
	/**
	 * Slots 0 to 2 hold HttpTx's three properties, slot 3 holds HttpDataInterface's property, and
	 * slots 4 and 5 hold HttpField's two properties.
	 */
	private final IProperty[] p = new IProperty[6];
	/**
	 * These flags make each of the two setup phases run at most once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private HttptxIPackageImpl() {
		super(HttptxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static HttptxIPackage init() {
		// Holding the registry lock across the lookup, the creation and the registration keeps two
		// callers of init from each registering a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(HttptxIPackage.I_QUALIFIED_NAME)) return (HttptxIPackage) runtime.getIPackageForName(HttptxIPackage.I_QUALIFIED_NAME);
			HttptxIPackageImpl pkg = new HttptxIPackageImpl();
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
		return HttptxIFactory.I_INSTANCE;
	}

	public IClass getHttpTxIClass() {
		return c[0];
	}

	public IClass getHttpDataInterfaceIClass() {
		return c[1];
	}

	public IClass getHttpFieldIClass() {
		return c[2];
	}

	public IEnumeration getHttpMethodIClass() {
		return e[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Each id passed to createIClass or createIProperty is the id that the factory and
		// implementation switches dispatch on. For example, 13 is baseUrl in HttpTxImpl.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		c[1] = createIClass(1);
		p[3] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
		p[4] = createIProperty(c[2], 9);
		p[5] = createIProperty(c[2], 10);
		// Enumeration id 3 is the one that datatypeFromString and datatypeToString accept.
		e[0] = createIEnumeration(3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("httptx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The identity is the qualified name. The superclass links that follow take the parents of
		// HttpTx, HttpDataInterface and HttpField from the transformation package, obtained
		// through its own init.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "HttpTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// httpInterfaces is typed by c[1], HttpDataInterface, and names txInterfaces as the
		// redefinable property it redefines. httpFields below does the same with c[2] and
		// txFields.
		initIProperty(p[0], c[1], "httpInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// The values given here for baseUrl and httpMethod match the field initialisers in
		// HttpTxImpl.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "baseUrl", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], e[0], "httpMethod", HttpMethod.getMethod, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "HttpDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], c[2], "httpFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "HttpField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], ICoreDatatypes.I_STRING, "httpName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_BOOLEAN, "headerField", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// getMethod is made the default literal. The literal values 0 to 2 must match HttpMethod's
		// ordinal values.
		initIEnumeration(e[0], "HttpMethod", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "getMethod", 0, ""));
		addIEnumerationLiteral(e[0], "postMethod", 1, "");
		addIEnumerationLiteral(e[0], "simplePostMethod", 2, "");
	}
}
