/*
 * Implements the name/value pair as a runtime object. The typed setters refuse unresolved proxies,
 * update the field and then report the change to the runtime listener. setValue also makes the
 * pair the container of its new value and releases the old one. The reflective methods route id 0
 * to name and id 1 to value, while iInverseSet writes the fields without checks or notifications.
 */
package com.valmeto.metadata.common.genericannotation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.genericannotation.GenericannotationIPackage;
import com.valmeto.metadata.common.genericannotation.NameValuePair;
import com.valmeto.metadata.common.types.Value;
import java.util.List;
import java.util.Objects;

public class NameValuePairImpl extends IObjectImpl implements NameValuePair {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the empty string, and setName keeps it from becoming null.
	 */
	protected String name = "";
	protected Value value;
	/**
	 * Null means no internal id has been assigned; iGetInternalId reports that case as 0.
	 */
	protected Long iInternalId;

	public NameValuePairImpl() {
		iSetIClass(GenericannotationIPackage.I_INSTANCE.getNameValuePairIClass());
	}

	protected void iCheckProxy() {
		// Access is allowed on a non-proxy object, while a proxy is being resolved, or once the
		// resolve callback succeeds; in every other case it throws.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Sends an event only when a listener is active and the values differ by equals, so
		// setting the same name twice sends at most one event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Reassigning the same object does nothing, so the object is not detached and reattached.
		if (oldValue == newValue) return;
		// An object held by an aggregator cannot become contained; this check runs before any
		// container changes, so a refusal leaves both values untouched.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		// Records this pair and the property as the new value's container or aggregator, matching
		// the mode.
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public String getName() {
		iCheckProxy();
		return name;
	}

	public void setName(String value) {
		iCheckProxy();
		String oldValue = name;
		// Null becomes the empty string, and the change event compares against this normalized
		// value.
		name = value == null ? "" : value;
		iChanged(0, oldValue, name);
	}

	public Value getValue() {
		iCheckProxy();
		return value;
	}

	public void setValue(Value value) {
		iCheckProxy();
		// Stores the delegatee rather than a delegating wrapper, so the containment link and the
		// event refer to the underlying object.
		Value newValue = value instanceof IDelegatedObject ? (Value) ((IDelegatedObject) value).getDelegatee() : value;
		Value oldValue = this.value;
		// Containment is updated before the field, so an exception from iContain leaves the old
		// value in place.
		iContain(1, oldValue, newValue, false);
		this.value = newValue;
		iChanged(1, oldValue, newValue);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getName();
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
			case 0: setName((String) value); break;
			case 1: setValue((Value) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct field writes: there is no proxy check, null mapping, containment update or
			// change event.
			case 0: name = (String) value; break;
			case 1: this.value = (Value) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = GenericannotationIPackage.I_INSTANCE.getNameValuePairIClass().getAllProperties(true);
		NameValuePair.Properties.NAME = ps.get(0);
		NameValuePair.Properties.VALUE = ps.get(1);
	}
}
