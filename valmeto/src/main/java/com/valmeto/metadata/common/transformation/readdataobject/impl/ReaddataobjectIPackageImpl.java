/*
 * Holds the runtime metadata of the readdataobject package: the classes ReadTx, ReadInterface and
 * ReadField and the properties they add. init() builds one instance under the runtime registry
 * lock in two phases. createPackageContents allocates the class and property objects, the package
 * is registered, and initializePackageContents then names them, links each class to a superclass
 * from the transformation package and describes every property. The class getters return entries
 * of the c array, so they return null until createPackageContents has run.
 */
package com.valmeto.metadata.common.transformation.readdataobject.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.canonical.datarecord.impl.DatarecordIPackageImpl;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.readdataobject.ReaddataobjectIFactory;
import com.valmeto.metadata.common.transformation.readdataobject.ReaddataobjectIPackage;

public final class ReaddataobjectIPackageImpl extends IPackageImpl implements ReaddataobjectIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexes 0 to 2 hold ReadTx, ReadInterface and ReadField, in the order of the getters below.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Slots 0 to 4 hold the five ReadTx properties and slot 5 holds the single ReadInterface
	 * property; ReadField adds none.
	 */
	private final IProperty[] p = new IProperty[6];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private ReaddataobjectIPackageImpl() {
		super(ReaddataobjectIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static ReaddataobjectIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package the runtime already has is returned as it is, so later calls reuse the
			// instance built by the first call.
			if (runtime.isPackageRegistered(ReaddataobjectIPackage.I_QUALIFIED_NAME)) return (ReaddataobjectIPackage) runtime.getIPackageForName(ReaddataobjectIPackage.I_QUALIFIED_NAME);
			ReaddataobjectIPackageImpl pkg = new ReaddataobjectIPackageImpl();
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
		return ReaddataobjectIFactory.I_INSTANCE;
	}

	public IClass getReadTxIClass() {
		return c[0];
	}

	public IClass getReadInterfaceIClass() {
		return c[1];
	}

	public IClass getReadFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		// The flag is set before any work, so a second call returns at once instead of building a
		// fresh set of class and property objects.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// ReadTx's own properties are numbered 12 to 16 and ReadInterface's single property is
		// numbered 6.
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		p[4] = createIProperty(c[0], 16);
		c[1] = createIClass(1);
		p[5] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("readdataobject");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// ReadTx is the only class marked IS_FIRST_CLASS; the other two are IS_SECOND_CLASS.
		initIClass(c[0], "ReadTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// dataObject refers to the canonical data object class from the datarecord package, which
		// is fetched through its init() so that package is set up on demand. Bounds 0 and 1 make
		// it optional.
		initIProperty(p[0], DatarecordIPackageImpl.init().getCanonicalDataObjectIClass(), "dataObject", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// lookupCondition, input and output are required single values (bounds 1 and 1), with
		// defaults of an empty string, false and true.
		initIProperty(p[1], ICoreDatatypes.I_STRING, "lookupCondition", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_BOOLEAN, "input", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_BOOLEAN, "output", true, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// readInterface and readField have upper bound -1 and pass true with IS_INTERNAL, where
		// the single-valued properties pass false. They also carry txInterfaces or txFields with
		// IS_REDEFINABLE, while the others carry an empty string with IS_FINALREDEFINE.
		initIProperty(p[4], c[1], "readInterface", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "ReadInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[5], c[2], "readField", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "ReadField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
