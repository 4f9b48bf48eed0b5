/*
 * Builds and holds the metadata for the property package: a base class, BoxedReceiverObject, and
 * three subclasses that each add a value property typed boolean, integer or string. The work runs
 * in two guarded phases. createPackageContents allocates the class and property handles, and
 * initializePackageContents names them, links each subclass to the base class and sets property
 * details. init() runs the first phase, registers the package with IMFRuntime and then runs the
 * second, all while holding the registry lock.
 */
package com.valmeto.metadata.common.property.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.property.PropertyIFactory;
import com.valmeto.metadata.common.property.PropertyIPackage;

public final class PropertyIPackageImpl extends IPackageImpl implements PropertyIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 is the base class, and slots 1 to 3 are the Boolean, Integer and String subclasses,
	 * in the order the getters below return them.
	 */
	private final IClass[] c = new IClass[4];
	/**
	 * p[0] is the base class's isReceiving property, and p[1] to p[3] are the subclasses' value
	 * properties, in the same order as c.
	 */
	private final IProperty[] p = new IProperty[4];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private PropertyIPackageImpl() {
		super(PropertyIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static PropertyIPackage init() {
		// The existence check and the registration happen under the same lock, so concurrent first
		// callers end up sharing one registered instance instead of building two.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(PropertyIPackage.I_QUALIFIED_NAME)) return (PropertyIPackage) runtime.getIPackageForName(PropertyIPackage.I_QUALIFIED_NAME);
			PropertyIPackageImpl pkg = new PropertyIPackageImpl();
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
		return PropertyIFactory.I_INSTANCE;
	}

	public IClass getBoxedReceiverObjectIClass() {
		return c[0];
	}

	public IClass getBooleanBoxedReceiverObjectIClass() {
		return c[1];
	}

	public IClass getIntegerBoxedReceiverObjectIClass() {
		return c[2];
	}

	public IClass getStringBoxedReceiverObjectIClass() {
		return c[3];
	}

	public void createPackageContents() {
		// Each phase is guarded by its own flag, so a repeated call to either phase does nothing.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The base property gets id 0 and each subclass's value property gets id 1; these are the
		// ids the Impl classes switch on in iGet and iSet.
		p[0] = createIProperty(c[0], 0);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 1);
		c[2] = createIClass(2);
		p[2] = createIProperty(c[2], 1);
		c[3] = createIClass(3);
		p[3] = createIProperty(c[3], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		// The name and nsPrefix set here, together with getQualifiedName(), become the identity,
		// so they must agree with I_QUALIFIED_NAME.
		setName("property");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		((IClassInternal) c[2]).setSuperClass(c[0]);
		((IClassInternal) c[3]).setSuperClass(c[0]);
		initIClass(c[0], "BoxedReceiverObject", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_BOOLEAN, "isReceiving", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "BooleanBoxedReceiverObject", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], ICoreDatatypes.I_BOOLEAN, "value", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "IntegerBoxedReceiverObject", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// The fourth argument here is 0, and for the string property below it is "". Both match
		// the field initializers in IntegerBoxedReceiverObjectImpl and
		// StringBoxedReceiverObjectImpl.
		initIProperty(p[2], ICoreDatatypes.I_INTEGER, "value", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[3], "StringBoxedReceiverObject", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[3], ICoreDatatypes.I_STRING, "value", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
