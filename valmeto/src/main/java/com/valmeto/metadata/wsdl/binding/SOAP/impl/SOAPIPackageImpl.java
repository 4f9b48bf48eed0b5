/*
 * Single metadata package for the four SOAP extension classes. init creates the instance, builds
 * its classes and properties, registers it and then fills in names, supertypes and property types.
 * Each of the four classes gets one property at index 0, and the getters return the class slots by
 * position. Class 2, for example, is SOAPBody with the property "use". Supertypes and property
 * types come from the WSDL and types packages through their own init calls.
 */
package com.valmeto.metadata.wsdl.binding.SOAP.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPIFactory;
import com.valmeto.metadata.wsdl.binding.SOAP.SOAPIPackage;
import com.valmeto.metadata.wsdl.impl.WsdlIPackageImpl;

public final class SOAPIPackageImpl extends IPackageImpl implements SOAPIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot i holds one class; the factory's type ids and the getters use the same index.
	 */
	private final IClass[] c = new IClass[4];
	/**
	 * p[i] is the single property of c[i], created as property 0 of that class.
	 */
	private final IProperty[] p = new IProperty[4];
	/**
	 * Both flags make a repeated create or initialize call return at once, so contents are never
	 * built twice.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	/**
	 * Private, so instances come only from init; the superclass receives the shared SOAP factory.
	 */
	private SOAPIPackageImpl() {
		super(SOAPIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SOAPIPackage init() {
		// The registry lock makes concurrent first calls produce one package instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package that is already registered is returned as it is, without being rebuilt.
			if (runtime.isPackageRegistered(SOAPIPackage.I_QUALIFIED_NAME)) return (SOAPIPackage) runtime.getIPackageForName(SOAPIPackage.I_QUALIFIED_NAME);
			SOAPIPackageImpl pkg = new SOAPIPackageImpl();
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
		return SOAPIFactory.I_INSTANCE;
	}

	public IClass getSOAPBindingIClass() {
		return c[0];
	}

	public IClass getSOAPOperationIClass() {
		return c[1];
	}

	public IClass getSOAPBodyIClass() {
		return c[2];
	}

	public IClass getSOAPHeaderIClass() {
		return c[3];
	}

	public void createPackageContents() {
		// Guard against a second build, which would replace the class objects that other code
		// already holds.
		if (isCreated) return;
		isCreated = true;
		// The order matters: index 0 is SOAPBinding, 1 SOAPOperation, 2 SOAPBody and 3 SOAPHeader,
		// as set by the initIClass names below.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		c[2] = createIClass(2);
		p[2] = createIProperty(c[2], 0);
		c[3] = createIClass(3);
		p[3] = createIProperty(c[3], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		// The flag is set before any cross-package init call, so a re-entrant call returns early
		// instead of looping.
		isInitialized = true;
		setName("SOAP");
		setNsPrefix("com.valmeto.metadata.wsdl.binding");
		setComment("");
		// The qualified name doubles as the package identity.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		((IClassInternal) c[1]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		((IClassInternal) c[2]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		((IClassInternal) c[3]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		// Names class 0 and fixes its flags; its supertype, ExtensibilityElement from the WSDL
		// package, was set just above.
		initIClass(c[0], "SOAPBinding", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The style property is typed by the types package's ShortStringValue class and bounded 0
		// to 1.
		initIProperty(p[0], TypesIPackageImpl.init().getShortStringValueIClass(), "style", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "SOAPOperation", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], TypesIPackageImpl.init().getShortStringValueIClass(), "style", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "SOAPBody", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// SOAPBody's single property is "use", also a ShortStringValue bounded 0 to 1.
		initIProperty(p[2], TypesIPackageImpl.init().getShortStringValueIClass(), "use", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "SOAPHeader", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// SOAPHeader's property is typed by the WSDL Part class. Its boolean flag differs from the
		// other three properties, and this matches SOAPHeaderImpl, which keeps the part as a
		// reference rather than contained.
		initIProperty(p[3], WsdlIPackageImpl.init().getPartIClass(), "part", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
