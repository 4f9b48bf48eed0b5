/*
 * Builds and registers the metadata for the source package: one class, D_NativeSource, and one
 * property, node. init() allocates both objects, registers the package, then names them. It makes
 * D_OperationBase from the projection package the superclass and types node by L_Node from the
 * logical package. The isCreated and isInitialized flags let each phase run once.
 */
package com.valmeto.adapter.sdkadapter.projection.sourceoperation.impl;

import com.valmeto.adapter.sdkadapter.logical.impl.LogicalIPackageImpl;
import com.valmeto.adapter.sdkadapter.projection.impl.ProjectionIPackageImpl;
import com.valmeto.adapter.sdkadapter.projection.sourceoperation.SourceoperationIFactory;
import com.valmeto.adapter.sdkadapter.projection.sourceoperation.SourceoperationIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;

public final class SourceoperationIPackageImpl extends IPackageImpl implements SourceoperationIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * A single slot since the package holds one class, created with the type id 0 that
	 * SourceoperationIFactoryImpl switches on.
	 */
	private final IClass[] c = new IClass[1];
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private SourceoperationIPackageImpl() {
		super(SourceoperationIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static SourceoperationIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(SourceoperationIPackage.I_QUALIFIED_NAME)) return (SourceoperationIPackage) runtime.getIPackageForName(SourceoperationIPackage.I_QUALIFIED_NAME);
			SourceoperationIPackageImpl pkg = new SourceoperationIPackageImpl();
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
		return SourceoperationIFactory.I_INSTANCE;
	}

	public IClass getD_NativeSourceIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Id 1 within D_NativeSource is the id D_NativeSourceImpl dispatches on and the list
		// position its initIProperties reads.
		p[0] = createIProperty(c[0], 1);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("sourceoperation");
		setNsPrefix("com.valmeto.adapter.sdkadapter.projection");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(ProjectionIPackageImpl.init().getD_OperationBaseIClass());
		initIClass(c[0], "D_NativeSource", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// LogicalIPackageImpl.init() likewise makes sure L_Node exists; bounds 0 and 1 make node a
		// single, optional reference.
		initIProperty(p[0], LogicalIPackageImpl.init().getL_NodeIClass(), "node", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
