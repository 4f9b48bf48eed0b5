/*
 * Builds the runtime metadata for the basic task package: seven classes and three properties, kept
 * in fixed arrays whose slots the getters return. Building runs in two guarded phases:
 * createPackageContents allocates the class and property objects by type and property ID, and
 * initializePackageContents names them, wires superclasses from the task and binding packages, and
 * sets property types and bounds. init() runs both phases under the runtime's registry lock and
 * registers the package in between, so a package reached during the second phase can already look
 * this one up. The arrays are the state the two phases and the getters share.
 */
package com.valmeto.metadata.common.task.basic.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.binding.impl.BindingIPackageImpl;
import com.valmeto.metadata.common.task.basic.BasicIFactory;
import com.valmeto.metadata.common.task.basic.BasicIPackage;
import com.valmeto.metadata.common.task.impl.TaskIPackageImpl;

public final class BasicIPackageImpl extends IPackageImpl implements BasicIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots 0 to 4 hold the five task classes, 5 the expression class and 6 the output class; each
	 * getter returns one slot, which stays null until createPackageContents has run.
	 */
	private final IClass[] c = new IClass[7];
	private final IProperty[] p = new IProperty[3];
	/**
	 * These flags make each phase run at most once, so a repeated call returns without rebuilding
	 * the arrays.
	 */
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private BasicIPackageImpl() {
		super(BasicIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static BasicIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// A package already registered under the qualified name is returned as is, so one
			// runtime builds this package at most once.
			if (runtime.isPackageRegistered(BasicIPackage.I_QUALIFIED_NAME)) return (BasicIPackage) runtime.getIPackageForName(BasicIPackage.I_QUALIFIED_NAME);
			BasicIPackageImpl pkg = new BasicIPackageImpl();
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
		return BasicIFactory.I_INSTANCE;
	}

	public IClass getStartTaskIClass() {
		return c[0];
	}

	public IClass getEndTaskIClass() {
		return c[1];
	}

	public IClass getIntermediateEventTaskIClass() {
		return c[2];
	}

	public IClass getExclusiveGatewayTaskIClass() {
		return c[3];
	}

	public IClass getAssignmentTaskIClass() {
		return c[4];
	}

	public IClass getAssignmentExpressionIClass() {
		return c[5];
	}

	public IClass getAssignmentTaskOutputIClass() {
		return c[6];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		c[0] = createIClass(0);
		c[1] = createIClass(1);
		c[2] = createIClass(2);
		c[3] = createIClass(3);
		c[4] = createIClass(4);
		// The expressions property belongs to AssignmentTask and takes property ID 2, while the
		// two later properties each take ID 0 on their own classes.
		p[0] = createIProperty(c[4], 2);
		c[5] = createIClass(5);
		p[1] = createIProperty(c[5], 0);
		c[6] = createIClass(6);
		p[2] = createIProperty(c[6], 0);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName("basic");
		setNsPrefix("com.valmeto.metadata.common.task");
		setComment("");
		// The superclass wiring that follows calls init() on the task and binding packages, which
		// may build them; if either refers back here, it finds this package already registered
		// instead of starting a second build.
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(TaskIPackageImpl.init().getAbstractTaskIClass());
		((IClassInternal) c[1]).setSuperClass(TaskIPackageImpl.init().getAbstractTaskIClass());
		((IClassInternal) c[2]).setSuperClass(TaskIPackageImpl.init().getAbstractTaskIClass());
		((IClassInternal) c[3]).setSuperClass(TaskIPackageImpl.init().getAbstractTaskIClass());
		((IClassInternal) c[4]).setSuperClass(TaskIPackageImpl.init().getAbstractTaskIClass());
		((IClassInternal) c[6]).setSuperClass(BindingIPackageImpl.init().getTaskOutputIClass());
		// AssignmentExpression gets no superclass, and AssignmentTaskOutput inherits from the
		// binding package's task output class; the five task classes are external, while the
		// expression and output classes are internal.
		initIClass(c[0], "StartTask", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[1], "EndTask", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[2], "IntermediateEventTask", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[3], "ExclusiveGatewayTask", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIClass(c[4], "AssignmentTask", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The expressions property is typed by c[5] before c[5] is itself initialized on the next
		// line, which works because createPackageContents already allocated that object.
		initIProperty(p[0], c[5], "expressions", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[5], "AssignmentExpression", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[1], ICoreDatatypes.I_STRING, "expressionString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[6], "AssignmentTaskOutput", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		initIProperty(p[2], c[5], "expression", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
