/*
 * Builds and registers the update strategy package's metadata: three IClasses and one string
 * property, created in one step and given names, superclasses and property details in a second.
 * init() runs both steps under the runtime's registry lock and registers the package between them,
 * and the isCreated and isInitialized flags keep each step from running twice on one instance.
 */
package com.valmeto.metadata.common.transformation.updatestrategy.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.transformation.impl.TransformationIPackageImpl;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdatestrategyIFactory;
import com.valmeto.metadata.common.transformation.updatestrategy.UpdatestrategyIPackage;

public final class UpdatestrategyIPackageImpl extends IPackageImpl implements UpdatestrategyIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * c[i] holds the class built by createIClass(i): 0 UpdateStrategyTx, 1
	 * UpdateStrategyDataInterface, 2 UpdateStrategyField, the numbers the factory's switches use.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Holds only p[0], the updateStrategy property of UpdateStrategyTx, with id 12.
	 */
	private final IProperty[] p = new IProperty[1];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private UpdatestrategyIPackageImpl() {
		super(UpdatestrategyIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static UpdatestrategyIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Later calls return the package already registered under the qualified name instead
			// of building another.
			if (runtime.isPackageRegistered(UpdatestrategyIPackage.I_QUALIFIED_NAME)) return (UpdatestrategyIPackage) runtime.getIPackageForName(UpdatestrategyIPackage.I_QUALIFIED_NAME);
			UpdatestrategyIPackageImpl pkg = new UpdatestrategyIPackageImpl();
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
		return UpdatestrategyIFactory.I_INSTANCE;
	}

	public IClass getUpdateStrategyTxIClass() {
		return c[0];
	}

	public IClass getUpdateStrategyDataInterfaceIClass() {
		return c[1];
	}

	public IClass getUpdateStrategyFieldIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// 12 must equal the index UpdateStrategyTxImpl.initIProperties reads and the id its setter
		// passes to iChanged.
		p[0] = createIProperty(c[0], 12);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("updatestrategy");
		setNsPrefix("com.valmeto.metadata.common.transformation");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TransformationIPackageImpl.init().getAbstractTransformationIClass());
		((IClassInternal) c[1]).setSuperClass(TransformationIPackageImpl.init().getTransformationDataInterfaceIClass());
		((IClassInternal) c[2]).setSuperClass(TransformationIPackageImpl.init().getTransformationFieldIClass());
		// Only c[0] is IS_FIRST_CLASS; the data interface and field classes are IS_SECOND_CLASS.
		initIClass(c[0], "UpdateStrategyTx", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Declares updateStrategy as an I_STRING with an empty-string default, the same value the
		// field in UpdateStrategyTxImpl starts with, and uses IS_FINALREDEFINE where the union
		// package's collections use IS_REDEFINABLE.
		initIProperty(p[0], ICoreDatatypes.I_STRING, "updateStrategy", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "UpdateStrategyDataInterface", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "UpdateStrategyField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
