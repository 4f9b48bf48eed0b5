/*
 * Holds the runtime description of the javatx model: three classes and the seventeen properties
 * they add on top of their transformation superclasses. Setup runs in two phases driven by init().
 * createPackageContents allocates every class and property object with its id.
 * initializePackageContents then names them, sets their superclasses from the transformation
 * package, and fills in each property's type and default. Splitting the phases lets a property be
 * typed with another class of this package, as javaInterfaces is typed with c[1], before that
 * class has been initialized. Both phases are guarded by flags, so a repeated call does nothing.
 */
package com.valmeto.metadata.common.transformation.javatx.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.javatx.JavatxIFactory;
import com.valmeto.metadata.common.transformation.javatx.JavatxIPackage;

public final class JavatxIPackageImpl extends IPackageImpl implements JavatxIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots are indexed by type id: c[0] is JavaTx, c[1] is JavaDataInterface and c[2] is
	 * JavaField. The getters below and the factory's switch rely on these positions.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * p[0] to p[14] belong to JavaTx, p[15] to JavaDataInterface and p[16] to JavaField.
	 */
	private final IProperty[] p = new IProperty[17];
	/**
	 * These guard flags make createPackageContents and initializePackageContents run their bodies
	 * once per instance.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private JavatxIPackageImpl() {
		// The superclass receives the shared JavatxIFactory.I_INSTANCE, the same object that
		// getFactory returns.
		super(JavatxIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static JavatxIPackage init() {
		// Java monitors are reentrant. If a nested init() call on the same thread reaches this
		// method again while the lock is held, it does not block, and the registry check below
		// returns the instance already registered.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package that is already registered is returned as is, so this method never builds
			// a second instance for the same qualified name.
			if (runtime.isPackageRegistered(JavatxIPackage.I_QUALIFIED_NAME)) return (JavatxIPackage) runtime.getIPackageForName(JavatxIPackage.I_QUALIFIED_NAME);
			JavatxIPackageImpl pkg = new JavatxIPackageImpl();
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
		return JavatxIFactory.I_INSTANCE;
	}

	public IClass getJavaTxIClass() {
		return c[0];
	}

	public IClass getJavaDataInterfaceIClass() {
		return c[1];
	}

	public IClass getJavaFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		// Second and later calls return at once and keep the objects already stored in c and p.
		if (isCreated) return;
		isCreated = true;
		// Class ids 0 to 2 are the type ids the factory switches on. Each class's properties are
		// created right after the class itself.
		c[0] = createIClass(0);
		// JavaTx's own property ids run from 12 to 26, so p[i] gets id i + 12. For example, p[10]
		// (byteCode) gets id 22.
		p[0] = createIProperty(c[0], 12);
		p[1] = createIProperty(c[0], 13);
		p[2] = createIProperty(c[0], 14);
		p[3] = createIProperty(c[0], 15);
		p[4] = createIProperty(c[0], 16);
		p[5] = createIProperty(c[0], 17);
		p[6] = createIProperty(c[0], 18);
		p[7] = createIProperty(c[0], 19);
		p[8] = createIProperty(c[0], 20);
		p[9] = createIProperty(c[0], 21);
		p[10] = createIProperty(c[0], 22);
		p[11] = createIProperty(c[0], 23);
		p[12] = createIProperty(c[0], 24);
		p[13] = createIProperty(c[0], 25);
		p[14] = createIProperty(c[0], 26);
		c[1] = createIClass(1);
		// Property ids are numbered per class: JavaDataInterface's single added property gets id
		// 6, and JavaField's gets id 9.
		p[15] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
		p[16] = createIProperty(c[2], 9);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("javatx");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		// The identity is the qualified name from getQualifiedName, the same key that init() uses
		// to find the registered package.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// The superclass links set just above come from TransformationIPackageImpl.init(). JavaTx
		// extends the abstract transformation class, and the other two extend the transformation
		// data interface and field classes. Each class is initialized just before the properties
		// it owns, in the order they were created.
		initIClass(c[0], "JavaTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// javaInterfaces is a list typed with c[1]. It passes 0 and -1 where single-valued
		// properties pass 1 and 1. It also passes the name txInterfaces together with
		// IS_REDEFINABLE, where the single-valued properties pass an empty name with
		// IS_FINALREDEFINE.
		initIProperty(p[0], c[1], "javaInterfaces", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txInterfaces", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// The type of scope comes from the transformation package, and its default is
		// TransformationScope.row.
		initIProperty(p[1], TransformationIPackageImpl.init().getTransformationScopeIClass(), "scope", TransformationScope.row, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], ICoreDatatypes.I_BOOLEAN, "stateless", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], ICoreDatatypes.I_BOOLEAN, "highPrecisionSelected", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Every string property of JavaTx defaults to the empty string, and every integer property
		// (byteCodeLen, numOfInnerClasses, checkSum) defaults to 0.
		initIProperty(p[4], ICoreDatatypes.I_STRING, "importPackagesSnippet", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], ICoreDatatypes.I_STRING, "helperCodeSnippet", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], ICoreDatatypes.I_STRING, "onInputRowMethodSnippet", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[7], ICoreDatatypes.I_STRING, "onEndOfDataMethodSnippet", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], ICoreDatatypes.I_STRING, "onTransactionMethodSnippet", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[9], ICoreDatatypes.I_STRING, "infaFunctionsSnippet", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], ICoreDatatypes.I_STRING, "byteCode", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[11], ICoreDatatypes.I_INTEGER, "byteCodeLen", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[12], ICoreDatatypes.I_INTEGER, "numOfInnerClasses", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[13], ICoreDatatypes.I_STRING, "byteCodeOfInnerClasses", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[14], ICoreDatatypes.I_INTEGER, "checkSum", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "JavaDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// javaFields is typed with c[2] (JavaField) and is declared like javaInterfaces, naming
		// txFields with IS_REDEFINABLE.
		initIProperty(p[15], c[2], "javaFields", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "txFields", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "JavaField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// groupBy is the only property JavaField adds, and it defaults to false.
		initIProperty(p[16], ICoreDatatypes.I_BOOLEAN, "groupBy", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
