/*
 * Describes the xsd metamodel at runtime as four classes and nine properties, built in two phases
 * under the runtime's registry lock. init returns the package already registered under the
 * qualified name if there is one. Otherwise it builds the bare class and property objects with
 * createPackageContents, registers the package, and only then fills in names, supertypes and types
 * with initializePackageContents, which calls CoreIPackageImpl.init. The arrays c and p carry the
 * objects between the two phases, and the isCreated and isInitialized flags make each phase run at
 * most once.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.xsd.XsdIFactory;
import com.valmeto.metadata.common.xsd.XsdIPackage;

public final class XsdIPackageImpl extends IPackageImpl implements XsdIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Classes by type id: 0 Schema, 1 NamespaceContent, 2 XSDContent, 3 SchemaElement, the same
	 * ids the factory switches on.
	 */
	private final IClass[] c = new IClass[4];
	/**
	 * Properties in creation order: 0 to 2 belong to Schema, 3 to 5 to NamespaceContent, 6 and 7
	 * to XSDContent, 8 to SchemaElement.
	 */
	private final IProperty[] p = new IProperty[9];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private XsdIPackageImpl() {
		super(XsdIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static XsdIPackage init() {
		// Holding the registry lock makes the registered check and the registration one step, so
		// two threads cannot both build and register a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(XsdIPackage.I_QUALIFIED_NAME)) return (XsdIPackage) runtime.getIPackageForName(XsdIPackage.I_QUALIFIED_NAME);
			XsdIPackageImpl pkg = new XsdIPackageImpl();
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
		return XsdIFactory.I_INSTANCE;
	}

	public IClass getSchemaIClass() {
		return c[0];
	}

	public IClass getNamespaceContentIClass() {
		return c[1];
	}

	public IClass getXSDContentIClass() {
		return c[2];
	}

	public IClass getSchemaElementIClass() {
		return c[3];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// The second argument starts at 2 for Schema and SchemaElement, the two classes given the
		// NamedElement superclass in initializePackageContents, and at 0 for the other two.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		c[1] = createIClass(1);
		p[3] = createIProperty(c[1], 0);
		p[4] = createIProperty(c[1], 1);
		p[5] = createIProperty(c[1], 2);
		c[2] = createIClass(2);
		p[6] = createIProperty(c[2], 0);
		p[7] = createIProperty(c[2], 1);
		c[3] = createIClass(3);
		p[8] = createIProperty(c[3], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("xsd");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// The identity is the qualified name, the same key init looks the package up by in the
		// registry.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[3]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "Schema", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], c[1], "mainContent", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], c[1], "namespaceContents", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// importedSchemas is typed by Schema itself, so schemas can import schemas; the xsd
		// utilities walk these imports recursively, guarding against cycles with identity sets.
		initIProperty(p[2], c[0], "importedSchemas", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "NamespaceContent", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The string properties are given "" where the class-typed properties are given
		// DEFAULT_PROPERTY_VALUE.
		initIProperty(p[3], ICoreDatatypes.I_STRING, "namespace", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_STRING, "prefix", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// xsdContents completes the chain Schema, NamespaceContent, XSDContent through which the
		// document texts are reached.
		initIProperty(p[5], c[2], "xsdContents", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "XSDContent", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[6], ICoreDatatypes.I_STRING, "fileName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "contents", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "SchemaElement", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// SchemaElement adds only a namespace string; its name comes from the NamedElement
		// superclass.
		initIProperty(p[8], ICoreDatatypes.I_STRING, "namespace", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
