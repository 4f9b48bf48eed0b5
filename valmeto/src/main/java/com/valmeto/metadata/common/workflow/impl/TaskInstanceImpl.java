/*
 * Implements a workflow step that contains one AbstractTask (id 2) and four lazily created lists:
 * input bindings (3), output bindings (4), incoming sequence flows (5) and outgoing sequence flows
 * (6). setTask unwraps delegated objects and moves containment through iContain before it stores
 * the field and calls iChanged. The reflective iGet, iSet, iHasItems and iInverseSet first check
 * that the property belongs to this class, then dispatch on id. Ids 3 to 6 can be read but not
 * assigned, and other ids go to NamedElementImpl. The identity constructor creates a proxy, and
 * the typed accessors call iCheckProxy before they touch fields.
 */
package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.workflow.SequenceFlow;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;
import java.util.List;

public class TaskInstanceImpl extends NamedElementImpl implements TaskInstance {
	private static final long serialVersionUID = 1L;

	/**
	 * Contained rather than merely referenced: setTask makes this instance the task's container.
	 */
	protected AbstractTask task;
	protected IMFAbstractList<InputBinding> inputBindings;
	protected IMFAbstractList<OutputBinding> outputBindings;
	protected IMFAbstractList<SequenceFlow> incomingSequenceFlows;
	protected IMFAbstractList<SequenceFlow> outgoingSequenceFlows;
	/**
	 * Identity of a proxy; set by the identity constructor or by iSetIdentity, and cleared by
	 * iResetIdentity.
	 */
	protected IIdentity iIdentity;

	public TaskInstanceImpl() {
		iSetIClass(WorkflowIPackage.I_INSTANCE.getTaskInstanceIClass());
	}

	public TaskInstanceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves ownership of a child from the old value to the new one. When aggregation is false the
	 * child becomes contained, and when it is true the child becomes aggregated. Identical old and
	 * new values return at once, so setting the same task again does not detach and reattach it.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		// A child that already has an aggregator cannot be moved into containment and is refused
		// with UnsupportedOperationException.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			// The old child is detached before the new one is attached, so the replaced task no
			// longer names this instance as its container.
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public AbstractTask getTask() {
		iCheckProxy();
		return task;
	}

	public void setTask(AbstractTask value) {
		iCheckProxy();
		// A delegated wrapper is replaced by its delegatee, so both the field and the container
		// link point to the underlying task and not to the wrapper.
		AbstractTask newValue = value instanceof IDelegatedObject ? (AbstractTask) ((IDelegatedObject) value).getDelegatee() : value;
		AbstractTask oldValue = task;
		// Containment is updated before the field is assigned, so if iContain throws, task keeps
		// its previous value.
		iContain(2, oldValue, newValue, false);
		task = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<InputBinding> getInputBindings() {
		iCheckProxy();
		// Each list is bound to the property id that the reflective switches use for it: 3 here,
		// and 4, 5 and 6 below.
		if (inputBindings == null) inputBindings = IListCreator.createBaseList(this, iProp(3), null);
		return inputBindings;
	}

	public boolean hasInputBindings() {
		iCheckProxy();
		// Never creates the list: it returns false both before first access and when the list is
		// empty.
		return inputBindings != null && inputBindings.size() > 0;
	}

	public List<OutputBinding> getOutputBindings() {
		iCheckProxy();
		if (outputBindings == null) outputBindings = IListCreator.createBaseList(this, iProp(4), null);
		return outputBindings;
	}

	public boolean hasOutputBindings() {
		iCheckProxy();
		return outputBindings != null && outputBindings.size() > 0;
	}

	public List<SequenceFlow> getIncomingSequenceFlows() {
		iCheckProxy();
		if (incomingSequenceFlows == null) incomingSequenceFlows = IListCreator.createBaseList(this, iProp(5), null);
		return incomingSequenceFlows;
	}

	public boolean hasIncomingSequenceFlows() {
		iCheckProxy();
		return incomingSequenceFlows != null && incomingSequenceFlows.size() > 0;
	}

	public List<SequenceFlow> getOutgoingSequenceFlows() {
		iCheckProxy();
		if (outgoingSequenceFlows == null) outgoingSequenceFlows = IListCreator.createBaseList(this, iProp(6), null);
		return outgoingSequenceFlows;
	}

	public boolean hasOutgoingSequenceFlows() {
		iCheckProxy();
		return outgoingSequenceFlows != null && outgoingSequenceFlows.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// performChecksBeforeSet runs before the identity is replaced.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getTask();
			case 3: return getInputBindings();
			case 4: return getOutputBindings();
			case 5: return getIncomingSequenceFlows();
			case 6: return getOutgoingSequenceFlows();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setTask((AbstractTask) value); break;
			// The lists are edited through their getters, and assigning a whole collection is
			// refused.
			case 3: case 4: case 5: case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasInputBindings();
			case 4: return hasOutputBindings();
			case 5: return hasIncomingSequenceFlows();
			case 6: return hasOutgoingSequenceFlows();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, bypassing setTask: no delegatee unwrapping, no
			// containment change and no iChanged call.
			case 2: task = (AbstractTask) value; break;
			case 3: case 4: case 5: case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indexes 2 to 6 must match the ids passed to iProp and the switch cases.
	 */
	public static void initIProperties() {
		List<IProperty> ps = WorkflowIPackage.I_INSTANCE.getTaskInstanceIClass().getAllProperties(true);
		TaskInstance.Properties.TASK = ps.get(2);
		TaskInstance.Properties.INPUT_BINDINGS = ps.get(3);
		TaskInstance.Properties.OUTPUT_BINDINGS = ps.get(4);
		TaskInstance.Properties.INCOMING_SEQUENCE_FLOWS = ps.get(5);
		TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS = ps.get(6);
	}
}
