/*
 * Builds and registers the metadata for the workflow package: the Workflow, TaskInstance and
 * SequenceFlow classes and their eleven properties. init() is the entry point. Under the runtime's
 * registry lock it either returns the package already registered, or builds a new one, creates the
 * bare class and property objects, registers it, and only then fills in names, superclasses, types
 * and bounds. Filling in pulls class objects from the core, parameter, variable, task and binding
 * packages through their own init() calls. The c and p arrays carry state between the two phases,
 * and two flags make each phase run at most once per instance.
 */
package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.binding.impl.BindingIPackageImpl;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.task.impl.TaskIPackageImpl;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;
import com.valmeto.metadata.common.workflow.WorkflowIFactory;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;

public final class WorkflowIPackageImpl extends IPackageImpl implements WorkflowIPackage {
	private static final long serialVersionUID = 1L;
	/**
	 * Slots in creation order: 0 is Workflow, 1 is TaskInstance, 2 is SequenceFlow. The class
	 * getters return null until createPackageContents has run.
	 */
	private final IClass[] c = new IClass[3];
	/**
	 * Properties grouped by owner: 0 to 3 belong to Workflow, 4 to 8 to TaskInstance, and 9 to 10
	 * to SequenceFlow. initializePackageContents depends on this grouping.
	 */
	private final IProperty[] p = new IProperty[11];
	private boolean isCreated = false;
	private boolean isInitialized = false;

	private WorkflowIPackageImpl() {
		super(WorkflowIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * Creates and registers the package before initializing it, so packages that refer to each other
	 * find it through init() while their own initialization runs.
	 */
	public static WorkflowIPackage init() {
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			IMFRuntime runtime = IMFRuntime.getInstance();
			// The registry lock is reentrant, so a nested init() made while another package
			// initializes also lands here and gets this single instance.
			if (runtime.isPackageRegistered(WorkflowIPackage.I_QUALIFIED_NAME)) return (WorkflowIPackage) runtime.getIPackageForName(WorkflowIPackage.I_QUALIFIED_NAME);
			WorkflowIPackageImpl pkg = new WorkflowIPackageImpl();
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
		return WorkflowIFactory.I_INSTANCE;
	}

	public IClass getWorkflowIClass() {
		return c[0];
	}

	public IClass getTaskInstanceIClass() {
		return c[1];
	}

	public IClass getSequenceFlowIClass() {
		return c[2];
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// The second argument is the property id. Workflow's ids 2 to 5 are the values
		// WorkflowImpl's generic accessors switch on, and TaskInstance and SequenceFlow also
		// number their properties from 2.
		c[0] = createIClass(0);
		p[0] = createIProperty(c[0], 2);
		p[1] = createIProperty(c[0], 3);
		p[2] = createIProperty(c[0], 4);
		p[3] = createIProperty(c[0], 5);
		c[1] = createIClass(1);
		p[4] = createIProperty(c[1], 2);
		p[5] = createIProperty(c[1], 3);
		p[6] = createIProperty(c[1], 4);
		p[7] = createIProperty(c[1], 5);
		p[8] = createIProperty(c[1], 6);
		c[2] = createIClass(2);
		p[9] = createIProperty(c[2], 2);
		p[10] = createIProperty(c[2], 3);
	}

	public void initializePackageContents() {
		// The flag is set before any work, so a second call on the same instance returns at once.
		if (isInitialized) return;
		isInitialized = true;
		setName("workflow");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		iSetIdentity(getQualifiedName());
		((IClassInternal) c[0]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[1]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		((IClassInternal) c[2]).setSuperClass(CoreIPackageImpl.init().getNamedElementIClass());
		// Workflow is declared first class and external, TaskInstance second class and external,
		// and SequenceFlow second class and internal. All three got NamedElement from the core
		// package as superclass just above.
		initIClass(c[0], "Workflow", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// Every Workflow list uses bounds 0 and -1. parameters and workflowVariables are typed by
		// classes from other packages, while taskInstances and sequenceFlows point at this
		// package's own classes.
		initIProperty(p[0], ParameterIPackageImpl.init().getUserDefinedParameterIClass(), "parameters", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[1], VariableIPackageImpl.init().getUserDefinedVariableIClass(), "workflowVariables", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[2], c[1], "taskInstances", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[3], c[2], "sequenceFlows", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[1], "TaskInstance", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// task is the only single-valued reference here, with bounds 0 and 1, typed by the task
		// package's AbstractTask class.
		initIProperty(p[4], TaskIPackageImpl.init().getAbstractTaskIClass(), "task", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[5], BindingIPackageImpl.init().getInputBindingIClass(), "inputBindings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[6], BindingIPackageImpl.init().getOutputBindingIClass(), "outputBindings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		// Both flow lists point at the same SequenceFlow class as Workflow's sequenceFlows, but
		// pass false instead of true in the slot after null.
		initIProperty(p[7], c[2], "incomingSequenceFlows", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[8], c[2], "outgoingSequenceFlows", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIClass(c[2], "SequenceFlow", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
		// Both SequenceFlow attributes use bounds 1 and 1 with core datatypes. Their defaults are
		// the empty string and false.
		initIProperty(p[9], ICoreDatatypes.I_STRING, "condition", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
		initIProperty(p[10], ICoreDatatypes.I_BOOLEAN, "isDefault", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
	}
}
