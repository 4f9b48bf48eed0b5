/*
 * Abstract base for the receiver objects. It holds the receiving flag as property id 0, the
 * internal id, and the helpers its subclasses call: the proxy check, property lookup by id, change
 * events and the null guard. Subclasses add their value as id 1 and pass other ids here, and this
 * class passes any id other than 0 on to IObjectImpl.
 */
package com.valmeto.metadata.common.property.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.property.BoxedReceiverObject;
import com.valmeto.metadata.common.property.PropertyIPackage;
import java.util.List;
import java.util.Objects;

public abstract class BoxedReceiverObjectImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to false for a new object.
	 */
	protected boolean isReceiving = false;
	/**
	 * Null until assigned; iGetInternalId reads it as 0, and iResetInternalId sets it back to
	 * null.
	 */
	protected Long iInternalId;

	protected void iCheckProxy() {
		// The callback is tried only for a proxy that is not already resolving; a proxy that
		// cannot be resolved throws before any field is read or written.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Ids are indexes into the full property list, inherited properties included, so iProp(0)
		// is the receiving property on every subclass.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Skips the event when no listener is active or when Objects.equals finds no change, for
		// example false to false.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Runs before unboxing in iSet, so a null given for a primitive property fails with a
		// message naming the property and class.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public boolean isIsReceiving() {
		iCheckProxy();
		return isReceiving;
	}

	public void setIsReceiving(boolean value) {
		iCheckProxy();
		boolean oldValue = isReceiving;
		isReceiving = value;
		// Changing false to true fires one event for property 0; setting the flag again to its
		// current value fires none.
		iChanged(0, oldValue, isReceiving);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The checks run before the field is assigned, so a rejected id leaves the old one in
		// place.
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
		// Rejects a property of another class before its id is read, since id 0 is only meaningful
		// within this class's property list.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return isIsReceiving();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iMandatory has to run before the cast is unboxed to a boolean for setIsReceiving.
			case 0: setIsReceiving((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Sets the flag directly, with no proxy check and no change event.
			case 0: isReceiving = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = PropertyIPackage.I_INSTANCE.getBoxedReceiverObjectIClass().getAllProperties(true);
		// Index 0 of the full list, matching the case 0 branches above and iProp(0) on every
		// subclass.
		BoxedReceiverObject.Properties.IS_RECEIVING = ps.get(0);
	}
}
