/*
 * Builds and registers the runtime metadata for the sourceable package: one class, Sourceable,
 * with one string property, sourceSpecType. init runs under the registry lock. It either returns
 * the package already registered under the qualified name, or it creates the contents, registers
 * the package and then initializes the contents. The two flags make each phase run at most once
 * per instance.
 */
package com.valmeto.metadata.common.sourcespec.sourceable.impl;

import com.valmeto.imf.icore.IAnnotationTarget;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IClassImpl;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.sourcespec.sourceable.SourceableIFactory;
import com.valmeto.metadata.common.sourcespec.sourceable.SourceableIPackage;

public final class SourceableIPackageImpl extends IPackageImpl implements SourceableIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Indexed by the type id and property id that createPackageContents assigns, so slot 0 holds
	 * Sourceable and its sourceSpecType property.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SourceableIPackageImpl() {
		super(SourceableIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SourceableIPackage init() {
		// The lock keeps two threads from both passing the registration check and registering two
		// instances.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(SourceableIPackage.I_QUALIFIED_NAME)) return (SourceableIPackage) runtime.getIPackageForName(SourceableIPackage.I_QUALIFIED_NAME);
			SourceableIPackageImpl pkg = new SourceableIPackageImpl();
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
		return SourceableIFactory.I_INSTANCE;
	}

	public IClass getSourceableIClass() {
		return c[0];
	}

	public void createPackageContents() {
		// Returns at once on a second call, so the slots are filled only once.
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("sourceable");
		setNsPrefix("com.valmeto.metadata.common.sourcespec");
		setComment("");
		iSetIdentity(getQualifiedName());
		initIClass(c[0], "Sourceable", false, IS_ANNOTATION_CLASS, IS_NOT_REFERABLE, false, false, "", false, false, false);
		// Declares sourceSpecType as a string property of the class in slot 0;
		// SourceableImpl.initIProperties later reads it back at index 0.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "sourceSpecType", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		((IClassImpl) c[0]).getMutableListOfAnnotationTargets().add(IAnnotationTarget.TYPE);
	}
}
