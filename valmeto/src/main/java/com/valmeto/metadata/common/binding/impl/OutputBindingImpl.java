/*
 * Links a TaskOutput to an AbstractTarget, and this object becomes the container of both. A setter
 * checks for a proxy, unwraps a delegate wrapper, hands containment over with iContain, stores the
 * field and then notifies the change listener. Reflective access checks that the property belongs
 * to this class and routes id 0 to output and id 1 to target. The internal id is kept in a
 * nullable Long, and an unset id reads as 0.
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
import com.valmeto.metadata.common.binding.AbstractTarget;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.binding.TaskOutput;
import java.util.List;
import java.util.Objects;

public class OutputBindingImpl extends IObjectImpl implements OutputBinding {
	private static final long serialVersionUID = 1L;

	protected TaskOutput output;
	protected AbstractTarget target;
	/**
	 * A null value marks no assigned id; the getter maps it to 0.
	 */
	protected Long iInternalId;

	public OutputBindingImpl() {
		iSetIClass(BindingIPackage.I_INSTANCE.getOutputBindingIClass());
	}

	/**
	 * Throws UnresolvedProxyException when this object is a proxy that is not being resolved and
	 * cannot be resolved through the callback.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Fires onPropertyChange only when the listener is active and the values differ by
	 * Objects.equals.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * The same reference returns early. A new child that already has an aggregator cannot be put
	 * under containment, and the exception comes before any change. Otherwise the old child loses
	 * its container first, then the new child gets this object and property id as its container.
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

	public TaskOutput getOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(TaskOutput value) {
		iCheckProxy();
		TaskOutput newValue = value instanceof IDelegatedObject ? (TaskOutput) ((IDelegatedObject) value).getDelegatee() : value;
		TaskOutput oldValue = output;
		// Containment moves before the field changes, so a rejected target leaves output as it
		// was.
		iContain(0, oldValue, newValue, false);
		output = newValue;
		iChanged(0, oldValue, newValue);
	}

	public AbstractTarget getTarget() {
		iCheckProxy();
		return target;
	}

	public void setTarget(AbstractTarget value) {
		iCheckProxy();
		AbstractTarget newValue = value instanceof IDelegatedObject ? (AbstractTarget) ((IDelegatedObject) value).getDelegatee() : value;
		AbstractTarget oldValue = target;
		// Index 1 records the child under target, matching position 1 in initIProperties.
		iContain(1, oldValue, newValue, false);
		target = newValue;
		iChanged(1, oldValue, newValue);
	}

	/**
	 * 0 while unset, as in InputBindingImpl.
	 */
	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The inherited check runs before the assignment, so a failed check leaves the old id in
		// place.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	/**
	 * Clears the id back to null.
	 */
	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects properties outside this class, then maps id 0 to getOutput and id 1 to
		// getTarget; other ids fall to the superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getOutput();
			case 1: return getTarget();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The typed setters give reflective writes the same unwrapping, containment and
			// events.
			case 0: setOutput((TaskOutput) value); break;
			case 1: setTarget((AbstractTarget) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The raw field assignment bypasses the proxy check, containment bookkeeping and the
			// listener.
			case 0: output = (TaskOutput) value; break;
			case 1: target = (AbstractTarget) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Reads positions 0 and 1, the order in which BindingIPackageImpl created p[2] and p[3] for
	 * this class.
	 */
	public static void initIProperties() {
		List<IProperty> ps = BindingIPackage.I_INSTANCE.getOutputBindingIClass().getAllProperties(true);
		OutputBinding.Properties.OUTPUT = ps.get(0);
		OutputBinding.Properties.TARGET = ps.get(1);
	}
}
