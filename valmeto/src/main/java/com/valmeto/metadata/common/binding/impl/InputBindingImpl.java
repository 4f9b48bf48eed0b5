/*
 * Pairs a TaskInput with an AbstractValue, and this object becomes the container of both. Each
 * setter checks for a proxy, unwraps a delegate, moves containment with iContain, stores the field
 * and then reports the change. The reflective accessors check that the property belongs to this
 * class and map property id 0 to input and id 1 to value. The internal id is kept in a nullable
 * Long that reads as 0 while unset.
 */
package com.valmeto.metadata.common.binding.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.binding.AbstractValue;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.TaskInput;
import java.util.List;
import java.util.Objects;

public class InputBindingImpl extends IObjectImpl implements InputBinding {
	private static final long serialVersionUID = 1L;

	protected TaskInput input;
	protected AbstractValue value;
	/**
	 * null means no id has been assigned; iGetInternalId then reports 0.
	 */
	protected Long iInternalId;

	public InputBindingImpl() {
		iSetIClass(BindingIPackage.I_INSTANCE.getInputBindingIClass());
	}

	/**
	 * Accessors throw only when this object is a proxy that is not being resolved right now and
	 * callback resolution fails; if the callback succeeds, the access goes ahead.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * No event is sent when the listener is off, or when old and new values are equal; for
	 * example, setting null over null sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Setting the same child again returns at once, so it is not detached and reattached. For
	 * containment, a child that already has an aggregator is rejected before any state changes.
	 * The old child is detached before the new child is attached under this object and property.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public TaskInput getInput() {
		iCheckProxy();
		return input;
	}

	public void setInput(TaskInput value) {
		iCheckProxy();
		TaskInput newValue = value instanceof IDelegatedObject ? (TaskInput) ((IDelegatedObject) value).getDelegatee() : value;
		TaskInput oldValue = input;
		// iContain runs before the field is assigned, so if it throws, the field and the listener
		// are left untouched.
		iContain(0, oldValue, newValue, false);
		input = newValue;
		iChanged(0, oldValue, newValue);
	}

	public AbstractValue getValue() {
		iCheckProxy();
		return value;
	}

	public void setValue(AbstractValue value) {
		iCheckProxy();
		AbstractValue newValue = value instanceof IDelegatedObject ? (AbstractValue) ((IDelegatedObject) value).getDelegatee() : value;
		AbstractValue oldValue = this.value;
		// Index 1 makes the child's container property value; passing 0 here would record it under
		// input.
		iContain(1, oldValue, newValue, false);
		this.value = newValue;
		iChanged(1, oldValue, newValue);
	}

	/**
	 * An unset id reads as 0, so callers cannot tell an id of 0 from an unset one.
	 */
	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// performChecksBeforeSet runs first; if it throws, the stored id stays as it was.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	/**
	 * Returns to the unset state, so iGetInternalId yields 0 again.
	 */
	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Property ids 0 and 1 go through the typed getters and so get the proxy check; any other id
	 * of this class goes to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getInput();
			case 1: return getValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Going through the setters means reflective writes also get unwrapping, containment
			// moves and events.
			case 0: setInput((TaskInput) value); break;
			case 1: setValue((AbstractValue) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns without iContain or an event, so neither the old child nor the new child has
			// its container changed here.
			case 0: input = (TaskInput) value; break;
			case 1: this.value = (AbstractValue) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 0 and 1 match the creation order of p[0] and p[1] in BindingIPackageImpl.
	 */
	public static void initIProperties() {
		List<IProperty> ps = BindingIPackage.I_INSTANCE.getInputBindingIClass().getAllProperties(true);
		InputBinding.Properties.INPUT = ps.get(0);
		InputBinding.Properties.VALUE = ps.get(1);
	}
}
