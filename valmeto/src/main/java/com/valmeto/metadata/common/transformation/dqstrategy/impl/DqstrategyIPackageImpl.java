/*
 * Describes the dqstrategy package to the IMF runtime. Its one class, FieldParameter, extends
 * NamedElement from the core package and has one property, field, typed by the TransformationField
 * class of the transformation package. createPackageContents allocates the class and property,
 * init() registers the package, and initializePackageContents then sets names, the superclass and
 * the property's type. Flags make each phase run at most once per object.
 */
package com.valmeto.metadata.common.transformation.dqstrategy.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.transformation.dqstrategy.DqstrategyIFactory;
import com.valmeto.metadata.common.transformation.dqstrategy.DqstrategyIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;

public final class DqstrategyIPackageImpl extends IPackageImpl implements DqstrategyIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private DqstrategyIPackageImpl() {
		super(DqstrategyIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static DqstrategyIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(DqstrategyIPackage.I_QUALIFIED_NAME)) return (DqstrategyIPackage) runtime.getIPackageForName(DqstrategyIPackage.I_QUALIFIED_NAME);
			DqstrategyIPackageImpl pkg = new DqstrategyIPackageImpl();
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
		return DqstrategyIFactory.I_INSTANCE;
	}

	public IClass getFieldParameterIClass() {
		return c[0];
	}

	public void createPackageContents() {
		// Guarded so a repeated call keeps the existing class and property objects instead of
		// replacing ones already handed out.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// The property takes id 2, which FieldParameterImpl switches on and
		// FieldParameter.Properties reads back by index.
		p[0] = createIProperty(c[0], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("dqstrategy");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "FieldParameter", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// TransformationIPackageImpl.init() may build that package at this point; any call back
		// into DqstrategyIPackageImpl.init() during that work returns this already registered
		// instance.
		initIProperty(p[0], TransformationIPackageImpl.init().getTransformationFieldIClass(), "field", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
