/*
 * Stores an int handler id. Typed getter and setter and the generic iGet, iSet and iInverseSet all
 * reach the field, picking it by property id 0. Typed access first checks the proxy state, and the
 * setter reports real changes to the runtime's listener. The internal id is kept apart and reads 0
 * until set.
 */
package com.valmeto.pcsf.servicesframework.service.serializer.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.pcsf.servicesframework.service.serializer.CallbackHandlerId;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerIPackage;
import java.util.List;
import java.util.Objects;

public class CallbackHandlerIdImpl extends IObjectImpl implements CallbackHandlerId {
	private static final long serialVersionUID = 1L;

	protected int handlerId = 0;
	protected Long iInternalId;

	public CallbackHandlerIdImpl() {
		iSetIClass(SerializerIPackage.I_INSTANCE.getCallbackHandlerIdIClass());
	}

	/**
	 * Refuses typed access only on a proxy that is neither resolving nor resolved by its callback;
	 * a plain object passes.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * Relies on a property's id being its index in the full property list, the same index 0 that
	 * initIProperties uses.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Reports only real changes, and only while the listener is active: setting 7 over 7 compares
	 * equal boxed Integers and sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Guards generic writes of properties that cannot be null, throwing the imported
	 * IllegalArgumentException naming the property and class.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getHandlerId() {
		iCheckProxy();
		return handlerId;
	}

	public void setHandlerId(int value) {
		iCheckProxy();
		int oldValue = handlerId;
		handlerId = value;
		iChanged(0, oldValue, handlerId);
	}

	/**
	 * Reads 0 both before any internal id is set and after iResetInternalId.
	 */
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
			case 0: return getHandlerId();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A null value fails in iMandatory and a non-Integer fails the cast; a valid one goes
			// through setHandlerId, so the proxy check and the change event still apply.
			case 0: setHandlerId((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, with no proxy check and no change event; a null value
			// fails when unboxed.
			case 0: handlerId = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = SerializerIPackage.I_INSTANCE.getCallbackHandlerIdIClass().getAllProperties(true);
		CallbackHandlerId.Properties.HANDLER_ID = ps.get(0);
	}
}
