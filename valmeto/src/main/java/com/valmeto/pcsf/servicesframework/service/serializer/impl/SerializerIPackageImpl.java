/*
 * Defines the serializer metamodel package: the classes PipedStreamId, CallbackHandlerId and
 * SerializerObjectContainer with their properties, plus the PipedStreamMode enumeration. Setup
 * runs in two phases. createPackageContents allocates the classifier and property objects with
 * their ids, and initializePackageContents gives them names, datatypes and defaults. init
 * registers the package between the two phases, all under the runtime registry lock.
 */
package com.valmeto.pcsf.servicesframework.service.serializer.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.pcsf.servicesframework.service.serializer.PipedStreamMode;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerIFactory;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerIPackage;

public final class SerializerIPackageImpl extends IPackageImpl implements SerializerIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Classifier and property handles are filled by createPackageContents; p is indexed across all
	 * classes, so p[3] is the first property of c[2].
	 */
	private final IClass[] c = new IClass[3];
	private final IEnumeration[] e = new IEnumeration[1];
	private final IProperty[] p = new IProperty[6];
	/**
	 * These guard flags make each setup phase run once, even if it is called again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SerializerIPackageImpl() {
		// Binds the package to the shared factory instance, whose getPackage in turn returns
		// SerializerIPackage.I_INSTANCE.
		super(SerializerIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SerializerIPackage init() {
		// The registry lock serializes the lookup and the registration, so two threads cannot both
		// build and register this package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already registered under the qualified name is returned as is, and no new
			// instance is built.
			if (runtime.isPackageRegistered(SerializerIPackage.I_QUALIFIED_NAME)) return (SerializerIPackage) runtime.getIPackageForName(SerializerIPackage.I_QUALIFIED_NAME);
			SerializerIPackageImpl pkg = new SerializerIPackageImpl();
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
		return SerializerIFactory.I_INSTANCE;
	}

	public IClass getPipedStreamIdIClass() {
		return c[0];
	}

	public IClass getCallbackHandlerIdIClass() {
		return c[1];
	}

	public IClass getSerializerObjectContainerIClass() {
		return c[2];
	}

	public IEnumeration getPipedStreamModeIClass() {
		return e[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// The second argument is the id that the factory and object implementations switch on:
		// classes get 0 to 2, and property ids count per class, so SerializerObjectContainer's
		// properties are 0, 1 and 2.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
		p[1] = createIProperty(c[0], 1);
		c[1] = createIClass(1);
		p[2] = createIProperty(c[1], 0);
		c[2] = createIClass(2);
		p[3] = createIProperty(c[2], 0);
		p[4] = createIProperty(c[2], 1);
		p[5] = createIProperty(c[2], 2);
		// The enumeration takes id 3, the case SerializerIFactoryImpl handles in its datatype
		// conversions.
		e[0] = createIEnumeration(3);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("serializer");
		setNsPrefix("com.valmeto.pcsf.servicesframework.service");
		setComment("");
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "PipedStreamId", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_INTEGER, "pipeId", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// pipeMode is typed by the enumeration created above, with READ_MODE passed as its default
		// value.
		initIProperty(p[1], e[0], "pipeMode", PipedStreamMode.READ_MODE, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "CallbackHandlerId", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], ICoreDatatypes.I_INTEGER, "handlerId", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "SerializerObjectContainer", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The serialized payload is a blob with null as its default, while the two string
		// properties below default to the empty string.
		initIProperty(p[3], ICoreDatatypes.I_BLOB, "serializedObject", null, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[4], ICoreDatatypes.I_STRING, "objectTypeName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_STRING, "exceptionMessage", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// READ_MODE is then added with value 0 and set as the default literal, and WRITE_MODE
		// follows with value 1.
		initIEnumeration(e[0], "PipedStreamMode", "");
		((IEnumerationInternal) e[0]).setDefaultLiteral(addIEnumerationLiteral(e[0], "READ_MODE", 0, ""));
		addIEnumerationLiteral(e[0], "WRITE_MODE", 1, "");
	}
}
