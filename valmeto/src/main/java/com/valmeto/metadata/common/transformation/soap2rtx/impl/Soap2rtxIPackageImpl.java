/*
 * Builds and registers the package metadata: three IClass objects and six IProperty objects,
 * created in one step and described in a second. createPackageContents assigns class ids 0 to 2
 * and property ids 12 to 15 and 6 to 7. initializePackageContents then names them, sets their
 * superclasses from the transformation package and ties each property to its type. Both steps are
 * guarded by flags, so repeated calls do nothing, and init() runs them before and after
 * registration under the registry lock.
 */
package com.valmeto.metadata.common.transformation.soap2rtx.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.hierarchy.impl.HierarchyIPackageImpl;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2rtxIFactory;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2rtxIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.TypelibraryIPackageImpl;
import com.valmeto.metadata.wsdl.impl.WsdlIPackageImpl;

public final class Soap2rtxIPackageImpl extends IPackageImpl implements Soap2rtxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 is Soap2RTx, 1 is Soap2RDataInterface and 2 is Soap2RField; the getters below return
	 * these slots, which stay null until createPackageContents runs.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * p[0] to p[3] belong to Soap2RTx, and p[4] and p[5] to Soap2RDataInterface.
	 */
	private final IProperty[] p = new IProperty[6];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private Soap2rtxIPackageImpl() {
		super(Soap2rtxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static Soap2rtxIPackage init() {
		// Java monitors are reentrant, so a nested init() on the same thread, reached from another
		// package's initialization, passes this lock and finds the registered package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A later call, from any thread, returns the registered instance instead of building
			// another.
			if (runtime.isPackageRegistered(Soap2rtxIPackage.I_QUALIFIED_NAME)) return (Soap2rtxIPackage) runtime.getIPackageForName(Soap2rtxIPackage.I_QUALIFIED_NAME);
			Soap2rtxIPackageImpl pkg = new Soap2rtxIPackageImpl();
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
		return Soap2rtxIFactory.I_INSTANCE;
	}

	public IClass getSoap2RTxIClass() {
		return c[0];
	}

	public IClass getSoap2RDataInterfaceIClass() {
		return c[1];
	}

	public IClass getSoap2RFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The second argument is the property id; it must match the switches in Soap2RTxImpl and
		// the indexes read by its initIProperties.
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		c[1] = createIClass(1);
		// Ids 6 and 7 must match the switches and initIProperties in Soap2RDataInterfaceImpl.
		p[4] = createIProperty(c[1], 6);
		p[5] = createIProperty(c[1], 7);
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		// Guarded like createPackageContents, so a second call returns before touching names or
		// superclasses.
		if (isInitialized) return;
		isInitialized = true;
		setName("soap2rtx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		initIClass(c[0], "Soap2RTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Single-valued properties here have bounds 0 and 1, while the list properties, types and
		// soap2rDataInterfaces, have 0 and -1.
		initIProperty(p[0], HierarchyIPackageImpl.init().getHComponentIClass(), "hcomponent", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], TypelibraryIPackageImpl.init().getComplexTypeIClass(), "types", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// soap2rDataInterfaces is typed by c[1] and passes the string txInterfaces with
		// IS_REDEFINABLE, unlike the IS_FINALREDEFINE properties around it.
		initIProperty(p[2], c[1], "soap2rDataInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], WsdlIPackageImpl.init().getBindingOperationIClass(), "bindingOperation", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "Soap2RDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[4], HierarchyIPackageImpl.init().getHGroupIClass(), "hgroup", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// soap2rFields likewise pairs c[2] with txFields and IS_REDEFINABLE.
		initIProperty(p[5], c[2], "soap2rFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "Soap2RField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
