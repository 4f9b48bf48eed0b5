/*
 * Builds and registers the metadata that describes the five SOAP12 element classes and their
 * properties. Construction runs in two steps. createPackageContents allocates the class and
 * property objects; initializePackageContents runs after registration and fills in names,
 * superclasses and property types, pulling in the WSDL and common types packages through their own
 * init calls. The getters return entries of the class array by type id, the same ids the factory
 * switches on.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12IFactory;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12IPackage;
import com.valmeto.metadata.wsdl.impl.WsdlIPackageImpl;

public final class SOAP12IPackageImpl extends IPackageImpl implements SOAP12IPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by type id: binding, operation, body, header, fault.
	 */
	private final IClass[] c = new IClass[5];
	/**
	 * One entry per class except fault, which gets none.
	 */
	private final IProperty[] p = new IProperty[4];
	/**
	 * These flags make each build step run at most once per instance, even if it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SOAP12IPackageImpl() {
		super(SOAP12IFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SOAP12IPackage init() {
		// The check for an existing package and the registration happen under the runtime's
		// registry lock, so two callers passing through here cannot both register an instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Returns the registered instance as it is, and no second instance is built.
			if (runtime.isPackageRegistered(SOAP12IPackage.I_QUALIFIED_NAME)) return (SOAP12IPackage) runtime.getIPackageForName(SOAP12IPackage.I_QUALIFIED_NAME);
			SOAP12IPackageImpl pkg = new SOAP12IPackageImpl();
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
		return SOAP12IFactory.I_INSTANCE;
	}

	public IClass getSOAP12BindingIClass() {
		return c[0];
	}

	public IClass getSOAP12OperationIClass() {
		return c[1];
	}

	public IClass getSOAP12BodyIClass() {
		return c[2];
	}

	public IClass getSOAP12HeaderIClass() {
		return c[3];
	}

	public IClass getSOAP12FaultIClass() {
		return c[4];
	}

	public void createPackageContents() {
		// Returns at once on a second call, keeping the arrays that the first call filled.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 0);
		c[2] = createIClass(2);
		p[2] = createIProperty(c[2], 0);
		c[3] = createIClass(3);
		p[3] = createIProperty(c[3], 0);
		c[4] = createIClass(4);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("SOAP12");
		setNsPrefix("com.valmeto.metadata.wsdl.binding");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		((IClassInternal) c[1]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		((IClassInternal) c[2]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		((IClassInternal) c[3]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		((IClassInternal) c[4]).setSuperClass(WsdlIPackageImpl.init().getExtensibilityElementIClass());
		initIClass(c[0], "SOAP12Binding", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The flag after null is true for style and use but false for part, in step with the
		// implementation classes calling iContain for the first two and not for part.
		initIProperty(p[0], TypesIPackageImpl.init().getShortStringValueIClass(), "style", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "SOAP12Operation", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], TypesIPackageImpl.init().getShortStringValueIClass(), "style", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "SOAP12Body", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], TypesIPackageImpl.init().getShortStringValueIClass(), "use", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "SOAP12Header", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], WsdlIPackageImpl.init().getPartIClass(), "part", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[4], "SOAP12Fault", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
	}
}
