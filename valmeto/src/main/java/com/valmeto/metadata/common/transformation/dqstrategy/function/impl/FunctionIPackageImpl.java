/*
 * Describes the function metadata package to the IMF runtime. It holds FunctionCategory, with a
 * functions list of Function, and Function, with a description string; both extend NamedElement
 * from the core package. createPackageContents allocates the objects and initializePackageContents
 * configures them. Each phase checks its own flag, so a second call does nothing. The c and p
 * arrays keep each class and its property in the same slot, and the getters return those slots.
 */
package com.valmeto.metadata.common.transformation.dqstrategy.function.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.transformation.dqstrategy.function.FunctionIFactory;
import com.valmeto.metadata.common.transformation.dqstrategy.function.FunctionIPackage;

public final class FunctionIPackageImpl extends IPackageImpl implements FunctionIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 0 holds FunctionCategory and its functions property, slot 1 holds Function and its
	 * description property; the factory's type ids 0 and 1 follow the same order.
	 */
	private final IClass[] c = new IClass[2];
	private final IProperty[] p = new IProperty[2];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private FunctionIPackageImpl() {
		super(FunctionIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static FunctionIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			if (runtime.isPackageRegistered(FunctionIPackage.I_QUALIFIED_NAME)) return (FunctionIPackage) runtime.getIPackageForName(FunctionIPackage.I_QUALIFIED_NAME);
			FunctionIPackageImpl pkg = new FunctionIPackageImpl();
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
		return FunctionIFactory.I_INSTANCE;
	}

	public IClass getFunctionCategoryIClass() {
		return c[0];
	}

	public IClass getFunctionIClass() {
		return c[1];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		// Both properties get id 2, the id that each Impl class switches on and that
		// initIProperties reads back by index.
		p[0] = createIProperty(c[0], 2);
		c[1] = createIClass(1);
		p[1] = createIProperty(c[1], 2);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("function");
		setNsPrefix("com.valmeto.metadata.common.transformation.dqstrategy");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		initIClass(c[0], "FunctionCategory", false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		// The functions property is typed by c[1], which works only because Function was already
		// allocated in createPackageContents, even though it is initialized on the next line.
		initIProperty(p[0], c[1], "functions", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "Function", false, IS_SECOND_CLASS, IS_EXTERNAL, false, true, "", false, false, false);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "description", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
