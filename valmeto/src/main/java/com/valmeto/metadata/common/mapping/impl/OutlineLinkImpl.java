/*
 * Holds a link between two Instance objects, a from side and a to side, kept in two fields. Typed
 * getters and setters and the generic iGet, iSet and iInverseSet calls for ids 0 and 1 all use
 * these fields, so either path sees the other's writes. Typed setters unwrap delegated objects and
 * report real changes to the runtime listener, while iInverseSet writes the fields directly. The
 * static initIProperties publishes the handles for ids 0 and 1.
 */
package com.valmeto.metadata.common.mapping.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.MappingIPackage;
import com.valmeto.metadata.common.mapping.OutlineLink;
import java.util.List;
import java.util.Objects;

public class OutlineLinkImpl extends IObjectImpl implements OutlineLink {
	private static final long serialVersionUID = 1L;

	/**
	 * The typed setters store the delegatee of an IDelegatedObject here, but iInverseSet stores
	 * whatever value it is given.
	 */
	protected Instance fromInstance;
	protected Instance toInstance;
	/**
	 * Null means no id has been assigned; iGetInternalId reports that case as 0.
	 */
	protected Long iInternalId;

	public OutlineLinkImpl() {
		// The meta-class is set first because iProp, iGet and iSet all look up properties through
		// iGetIClass().
		iSetIClass(MappingIPackage.I_INSTANCE.getOutlineLinkIClass());
	}

	protected void iCheckProxy() {
		// Because of short-circuit order, resolution by callback is tried only for a proxy that is
		// not already being resolved, and the exception is thrown only when that attempt returns
		// false.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// A property id is also its position in the full property list, so id 1 is the second
		// entry.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// For example, setting fromInstance from null to A fires one event with old null and new
		// A; setting A again fires nothing because Objects.equals finds the two values equal.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public Instance getFromInstance() {
		iCheckProxy();
		return fromInstance;
	}

	public void setFromInstance(Instance value) {
		iCheckProxy();
		Instance newValue = value instanceof IDelegatedObject ? (Instance) ((IDelegatedObject) value).getDelegatee() : value;
		Instance oldValue = fromInstance;
		fromInstance = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Instance getToInstance() {
		iCheckProxy();
		return toInstance;
	}

	public void setToInstance(Instance value) {
		iCheckProxy();
		Instance newValue = value instanceof IDelegatedObject ? (Instance) ((IDelegatedObject) value).getDelegatee() : value;
		Instance oldValue = toInstance;
		toInstance = newValue;
		iChanged(1, oldValue, newValue);
	}

	public long iGetInternalId() {
		// An id explicitly set to 0 reads the same as one never set.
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
		// Properties from another class are rejected before the id is read, and ids 0 and 1 go
		// through the getters so the proxy check still applies.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFromInstance();
			case 1: return getToInstance();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setFromInstance((Instance) value); break;
			case 1: setToInstance((Instance) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check, no delegate unwrapping and no change
			// event.
			case 0: fromInstance = (Instance) value; break;
			case 1: toInstance = (Instance) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = MappingIPackage.I_INSTANCE.getOutlineLinkIClass().getAllProperties(true);
		OutlineLink.Properties.FROM_INSTANCE = ps.get(0);
		OutlineLink.Properties.TO_INSTANCE = ps.get(1);
	}
}
