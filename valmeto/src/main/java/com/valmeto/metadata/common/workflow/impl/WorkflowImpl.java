/*
 * Runtime object for the Workflow class, holding four lists: parameters, workflow variables, task
 * instances and sequence flows. Typed getters create each list on first use. The generic iGet,
 * iSet, iHasItems and iInverseSet dispatch on property ids 2 to 5 and pass every other id to
 * NamedElementImpl. The generic setters refuse these lists, so lists change only through the list
 * objects. A second constructor builds a proxy that carries only an identity.
 */
package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.variable.UserDefinedVariable;
import com.valmeto.metadata.common.workflow.SequenceFlow;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.Workflow;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;
import java.util.List;

public class WorkflowImpl extends NamedElementImpl implements Workflow {
	private static final long serialVersionUID = 1L;

	/**
	 * Each list field stays null until its getter first runs.
	 */
	protected IMFAbstractList<UserDefinedParameter> parameters;
	protected IMFAbstractList<UserDefinedVariable> workflowVariables;
	protected IMFAbstractList<TaskInstance> taskInstances;
	protected IMFAbstractList<SequenceFlow> sequenceFlows;
	protected IIdentity iIdentity;

	public WorkflowImpl() {
		iSetIClass(WorkflowIPackage.I_INSTANCE.getWorkflowIClass());
	}

	public WorkflowImpl(IIdentity identity) {
		this();
		// Marks the object as a proxy. Every data accessor calls iCheckProxy first.
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<UserDefinedParameter> getParameters() {
		iCheckProxy();
		// Created once, bound to this owner and the property with id 2. Later calls return the
		// same instance.
		if (parameters == null) parameters = IListCreator.createBaseList(this, iProp(2), null);
		return parameters;
	}

	public boolean hasParameters() {
		iCheckProxy();
		// Reads the field instead of calling the getter, so an untouched collection reports false
		// without an empty list being created.
		return parameters != null && parameters.size() > 0;
	}

	public List<UserDefinedVariable> getWorkflowVariables() {
		iCheckProxy();
		if (workflowVariables == null) workflowVariables = IListCreator.createBaseList(this, iProp(3), null);
		return workflowVariables;
	}

	public boolean hasWorkflowVariables() {
		iCheckProxy();
		return workflowVariables != null && workflowVariables.size() > 0;
	}

	public List<TaskInstance> getTaskInstances() {
		iCheckProxy();
		if (taskInstances == null) taskInstances = IListCreator.createBaseList(this, iProp(4), null);
		return taskInstances;
	}

	public boolean hasTaskInstances() {
		iCheckProxy();
		return taskInstances != null && taskInstances.size() > 0;
	}

	public List<SequenceFlow> getSequenceFlows() {
		iCheckProxy();
		if (sequenceFlows == null) sequenceFlows = IListCreator.createBaseList(this, iProp(5), null);
		return sequenceFlows;
	}

	public boolean hasSequenceFlows() {
		iCheckProxy();
		return sequenceFlows != null && sequenceFlows.size() > 0;
	}

	public IIdentity iGetIdentity() {
		// Skips iCheckProxy, so a proxy built from an identity can report it.
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property outside this object's class is rejected before its id is read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getParameters();
			case 3: return getWorkflowVariables();
			case 4: return getTaskInstances();
			case 5: return getSequenceFlows();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Lists cannot be replaced wholesale. Callers change the list returned by the matching
			// getter.
			case 2: case 3: case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasParameters();
			case 3: return hasWorkflowVariables();
			case 4: return hasTaskInstances();
			case 5: return hasSequenceFlows();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: case 3: case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the Workflow.Properties descriptors by position. This relies on each property's index
	 * in getAllProperties(true) equalling its id, the same mapping iProp uses in the getters.
	 */
	public static void initIProperties() {
		List<IProperty> ps = WorkflowIPackage.I_INSTANCE.getWorkflowIClass().getAllProperties(true);
		Workflow.Properties.PARAMETERS = ps.get(2);
		Workflow.Properties.WORKFLOW_VARIABLES = ps.get(3);
		Workflow.Properties.TASK_INSTANCES = ps.get(4);
		Workflow.Properties.SEQUENCE_FLOWS = ps.get(5);
	}
}
