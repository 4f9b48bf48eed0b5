/*
 * Builds and registers the udt metamodel: three classes, their fourteen properties and four
 * enumerations. init() creates the single instance under the runtime registry lock, allocates
 * every metadata object in createPackageContents, registers the package, and only then fills in
 * names, superclasses, property types, defaults and enumeration literals in
 * initializePackageContents. The type ids and property ids chosen here are the ones the factory
 * and the Impl classes switch on and the positions their initIProperties methods read.
 */
package com.valmeto.metadata.common.transformation.udt.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.udt.ExposeStatusType;
import com.valmeto.metadata.common.transformation.udt.InputType;
import com.valmeto.metadata.common.transformation.udt.OutputType;
import com.valmeto.metadata.common.transformation.udt.PortType;
import com.valmeto.metadata.common.transformation.udt.UdtIFactory;
import com.valmeto.metadata.common.transformation.udt.UdtIPackage;

public final class UdtIPackageImpl extends IPackageImpl implements UdtIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Fixed-size tables for the classes, enumerations and properties; their sizes must grow with
	 * any new metadata element.
	 */
	private final IClass[] c = new IClass[3];
	private final IEnumeration[] e = new IEnumeration[4];
	private final IProperty[] p = new IProperty[14];
	/**
	 * Each phase flag makes its method run once per instance, even when called again after
	 * registration.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private UdtIPackageImpl() {
		super(UdtIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static UdtIPackage init() {
		// Holding the registry lock makes the check-then-register step atomic, so concurrent first
		// callers get one shared instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(UdtIPackage.I_QUALIFIED_NAME)) return (UdtIPackage) runtime.getIPackageForName(UdtIPackage.I_QUALIFIED_NAME);
			UdtIPackageImpl pkg = new UdtIPackageImpl();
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
		return UdtIFactory.I_INSTANCE;
	}

	public IClass getUnstructuredDataTxIClass() {
		return c[0];
	}

	public IClass getUdtDataInterfaceIClass() {
		return c[1];
	}

	public IClass getUdtFieldIClass() {
		return c[2];
	}

	public IEnumeration getInputTypeIClass() {
		return e[0];
	}

	public IEnumeration getOutputTypeIClass() {
		return e[1];
	}

	public IEnumeration getExposeStatusTypeIClass() {
		return e[2];
	}

	public IEnumeration getPortTypeIClass() {
		return e[3];
	}

	/**
	 * Allocates every metadata object with its id before any of them is described. Class c[0] gets
	 * property ids 12 to 18, c[1] ids 6 to 9 and c[2] ids 9 to 11; ids are per class, so 9 appears
	 * on both c[1] and c[2]. Example: p[10] is hierarchyChildren with id 9, which
	 * UdtDataInterfaceImpl reads in its case 9.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		p[4] = createIProperty(c[0], 16);
		p[5] = createIProperty(c[0], 17);
		p[6] = createIProperty(c[0], 18);
		c[1] = createIClass(1);
		p[7] = createIProperty(c[1], 6);
		p[8] = createIProperty(c[1], 7);
		p[9] = createIProperty(c[1], 8);
		p[10] = createIProperty(c[1], 9);
		c[2] = createIClass(2);
		p[11] = createIProperty(c[2], 9);
		p[12] = createIProperty(c[2], 10);
		p[13] = createIProperty(c[2], 11);
		e[0] = createIEnumeration(3);
		e[1] = createIEnumeration(4);
		e[2] = createIEnumeration(5);
		e[3] = createIEnumeration(6);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("udt");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The package identity is its qualified name. The superclass assignments that follow fetch
		// the transformation package through its own init(), which returns it when it is already
		// registered.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// Each initIClass call is followed by that class's initIProperty calls. Property defaults
		// here must equal the field initializers in the Impl classes, for example serviceName "",
		// inputType buffer, exposeStatus none and streamerChunkSize 0.
		initIClass(c[0], "UnstructuredDataTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The three collection properties (udtInterfaces, udtFields, hierarchyChildren) pass
		// bounds 0 and -1 where every scalar passes 1 and 1; udtInterfaces and udtFields also name
		// the inherited txInterfaces and txFields collections.
		initIProperty(p[0], c[1], "udtInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "serviceName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_BOOLEAN, "dynamicServiceName", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], e[0], "inputType", InputType.buffer, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], e[1], "outputType", OutputType.buffer, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], e[2], "exposeStatus", ExposeStatusType.none, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_INTEGER, "streamerChunkSize", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "UdtDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[7], c[2], "udtFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_BOOLEAN, "defaultGroup", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_BOOLEAN, "isHierarchyRoot", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// hierarchyChildren is typed by c[1] itself, so a data interface lists other data
		// interfaces, and unlike the other two collections it is marked IS_EXTERNAL.
		initIProperty(p[10], c[1], "hierarchyChildren", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "UdtField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[11], e[3], "portType", PortType.defaultType, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], ICoreDatatypes.I_BOOLEAN, "primaryKey", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[13], ICoreDatatypes.I_BOOLEAN, "foreignKey", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Each enumeration's first literal, number 0, becomes its default literal, matching the
		// defaults given to inputType, outputType, exposeStatus and portType above. Literal names
		// must equal the Java constant names, since the factory parses stored values with
		// Enum.valueOf.
		initIEnumeration(e[0], "InputType", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "buffer", 0, ""));
		addIEnumerationLiteral(e[0], "file", 1, "");
		initIEnumeration(e[1], "OutputType", "");
		((IEnumerationInternal) e[1]).setDefaultLiteral(addIEnumerationLiteral(e[1], "buffer", 0, ""));
		addIEnumerationLiteral(e[1], "file", 1, "");
		initIEnumeration(e[2], "ExposeStatusType", "");
		((IEnumerationInternal) e[2]).setDefaultLiteral(addIEnumerationLiteral(e[2], "none", 0, ""));
		addIEnumerationLiteral(e[2], "statusCode", 1, "");
		addIEnumerationLiteral(e[2], "statusCodeAndMessage", 2, "");
		// PortType has nine literals, numbered 0 to 8 in declaration order.
		initIEnumeration(e[3], "PortType", "");
		((IEnumerationInternal) e[3]).setDefaultLiteral(addIEnumerationLiteral(e[3], "defaultType", 0, ""));
		addIEnumerationLiteral(e[3], "passthrough", 1, "");
		addIEnumerationLiteral(e[3], "serviceName", 2, "");
		addIEnumerationLiteral(e[3], "outputFile", 3, "");
		addIEnumerationLiteral(e[3], "statusCode", 4, "");
		addIEnumerationLiteral(e[3], "statusMessage", 5, "");
		addIEnumerationLiteral(e[3], "additionalInputBuffer", 6, "");
		addIEnumerationLiteral(e[3], "additionalInputFile", 7, "");
		addIEnumerationLiteral(e[3], "additionalOutputBuffer", 8, "");
	}
}
