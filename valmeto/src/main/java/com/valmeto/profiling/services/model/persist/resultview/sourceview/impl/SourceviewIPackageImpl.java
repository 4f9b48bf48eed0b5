/*
 * Describes the sourceview package to the runtime: one class, FieldView, with the string property
 * fieldName. createPackageContents allocates the objects, the package is registered, and only then
 * does initializePackageContents name and configure them; each phase is guarded so it runs once.
 */
package com.valmeto.profiling.services.model.persist.resultview.sourceview.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.SourceviewIFactory;
import com.valmeto.profiling.services.model.persist.resultview.sourceview.SourceviewIPackage;

public final class SourceviewIPackageImpl extends IPackageImpl implements SourceviewIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 of each array holds the FieldView class and its fieldName property, matching the type
	 * id the factory switches on and the property id FieldViewImpl uses.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SourceviewIPackageImpl() {
		super(SourceviewIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SourceviewIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A nested call on the same thread during initialization returns the registered
			// instance, which may not yet have finished initializePackageContents.
			if (runtime.isPackageRegistered(SourceviewIPackage.I_QUALIFIED_NAME)) return (SourceviewIPackage) runtime.getIPackageForName(SourceviewIPackage.I_QUALIFIED_NAME);
			SourceviewIPackageImpl pkg = new SourceviewIPackageImpl();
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
		return SourceviewIFactory.I_INSTANCE;
	}

	public IClass getFieldViewIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("sourceview");
		setNsPrefix("com.valmeto.profiling.services.model.persist.resultview");
		setComment("");
		// The package's identity is its qualified name.
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "FieldView", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(p[0], ICoreDatatypes.I_STRING, "fieldName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
