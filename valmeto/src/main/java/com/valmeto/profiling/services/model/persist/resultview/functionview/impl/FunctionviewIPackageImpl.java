/*
 * Builds and registers the metadata for the functionview package. It defines the
 * FunctionDefinitionView class with the string properties functionName and functionType, and its
 * subclass FieldFunctionView with a profileableFieldView property typed by the sourceview
 * FieldView class. Setup runs in two phases, each guarded to run once: createPackageContents
 * allocates the class and property objects, and initializePackageContents names and configures
 * them. init registers the package between the two phases. The c and p arrays hold those objects
 * at the ids that the factory and the model objects switch on.
 */
package com.valmeto.profiling.services.model.persist.resultview.functionview.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionviewIFactory;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionviewIPackage;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.impl.SourceviewIPackageImpl;

public final class FunctionviewIPackageImpl extends IPackageImpl implements FunctionviewIPackage {
	private static final long serialVersionUID = 1L;
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[3];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private FunctionviewIPackageImpl() {
		super(FunctionviewIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static FunctionviewIPackage init() {
		// All package registration shares the runtime's lock; Java monitors are reentrant, so the
		// nested SourceviewIPackageImpl.init call made during initialization does not block on it.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(FunctionviewIPackage.I_QUALIFIED_NAME)) return (FunctionviewIPackage) runtime.getIPackageForName(FunctionviewIPackage.I_QUALIFIED_NAME);
			FunctionviewIPackageImpl pkg = new FunctionviewIPackageImpl();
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
		return FunctionviewIFactory.I_INSTANCE;
	}

	public IClass getFunctionDefinitionViewIClass() {
		return c[0];
	}

	public IClass getFieldFunctionViewIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Property ids count across the whole package, not per class: FieldFunctionView's own
		// property gets id 2, after the two ids of FunctionDefinitionView.
		p[0] = createIProperty(c[0], 0);
		p[1] = createIProperty(c[0], 1);
		c[1] = createIClass(1);
		p[2] = createIProperty(c[1], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("functionview");
		setNsPrefix("com.valmeto.profiling.services.model.persist.resultview");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[1]).setSuperClass(c[0]);
		// FieldFunctionView has just been given FunctionDefinitionView as its superclass, before
		// either class is configured.
		initIClass(c[0], "FunctionDefinitionView", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "functionName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "functionType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "FieldFunctionView", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The property's type comes from the sourceview package, so that package is registered and
		// initialized here if it is not already.
		initIProperty(p[2], SourceviewIPackageImpl.init().getFieldViewIClass(), "profileableFieldView", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_EXTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
