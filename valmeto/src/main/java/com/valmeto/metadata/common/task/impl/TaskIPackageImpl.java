/*
 * Builds and registers the metadata package that holds one class, AbstractTask, and makes that
 * class a subclass of the NamedElement class from the core package. Callers go through init(),
 * which holds the runtime's registry lock and either returns the package already registered under
 * the qualified name or creates, registers and then initializes a new one. Creation only fills the
 * one-slot class array. Initialization names the package and wires the superclass, so the slot
 * must be filled before initialization runs.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.task.TaskIFactory;
import com.valmeto.metadata.common.task.TaskIPackage;

public final class TaskIPackageImpl extends IPackageImpl implements TaskIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the class descriptor created with type id 0; it stays null until createPackageContents
	 * runs.
	 */
	private final IClass[] c = new IClass[1];
	/**
	 * The two flags make each build step run at most once per instance, even when init paths call
	 * them again.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private TaskIPackageImpl() {
		super(TaskIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static TaskIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// Registration happens before initialization, so a nested init() call that arrives
			// while another package is initializing returns the registered instance instead of
			// building a second one.
			if (runtime.isPackageRegistered(TaskIPackage.I_QUALIFIED_NAME)) return (TaskIPackage) runtime.getIPackageForName(TaskIPackage.I_QUALIFIED_NAME);
			TaskIPackageImpl pkg = new TaskIPackageImpl();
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
		return TaskIFactory.I_INSTANCE;
	}

	public IClass getAbstractTaskIClass() {
		return c[0];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("task");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// The identity is set before the superclass lookup, which calls CoreIPackageImpl.init()
		// and may build that package in turn.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// The third argument is true here but false for the MappingTask class in the mapping
		// package; apart from the name, it is the only argument that differs between the two class
		// definitions.
		initIClass(c[0], "AbstractTask", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
	}
}
