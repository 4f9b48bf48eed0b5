/*
 * Holds one push-into map entry: references to an input field and an output field, both
 * StructuralFeature. The typed setters unwrap delegated values, store them and report changes to
 * the runtime's change listener. The reflective iGet and iSet route ids 0 and 1 to those accessors
 * and pass any other id to the superclass. iInverseSet writes the fields directly, bypassing the
 * proxy check, unwrapping and notification. There is no identity constructor, and
 * DatasourceoperationIFactoryImpl.createProxy refuses this type.
 */
package com.valmeto.metadata.webservices.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.webservices.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.webservices.datasourceoperation.WSCPushIntoMapEntry;
import java.util.List;
import java.util.Objects;

public class WSCPushIntoMapEntryImpl extends IObjectImpl implements WSCPushIntoMapEntry {
	private static final long serialVersionUID = 1L;

	protected StructuralFeature txInputField;
	protected StructuralFeature txOutputField;
	/**
	 * Null means no id was assigned; iGetInternalId reports that state as 0, and iResetInternalId
	 * returns to it.
	 */
	protected Long iInternalId;

	public WSCPushIntoMapEntryImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getWSCPushIntoMapEntryIClass());
	}

	protected void iCheckProxy() {
		// Short-circuit order matters: callback resolution is tried only for a proxy that is not
		// already being resolved, and the exception is thrown only when that attempt fails.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Looks the property up by position on every call, so each id must equal its position in
		// getAllProperties(true).
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// No event is sent when the listener is inactive or the values are equal, so setting the
		// same feature twice fires only for the first change from null.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public StructuralFeature getTxInputField() {
		iCheckProxy();
		return txInputField;
	}

	public void setTxInputField(StructuralFeature value) {
		iCheckProxy();
		// A delegated wrapper is replaced by its delegatee, so the getter returns the underlying
		// feature rather than the object that was passed in.
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = txInputField;
		txInputField = newValue;
		iChanged(0, oldValue, newValue);
	}

	public StructuralFeature getTxOutputField() {
		iCheckProxy();
		return txOutputField;
	}

	public void setTxOutputField(StructuralFeature value) {
		iCheckProxy();
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = txOutputField;
		txOutputField = newValue;
		iChanged(1, oldValue, newValue);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The inherited checks run before the assignment, so if a check throws, the previous id
		// stays in place.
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
		// A property of another class is rejected before its id is read, because ids such as 0
		// recur across classes.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getTxInputField();
			case 1: return getTxOutputField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setTxInputField((StructuralFeature) value); break;
			case 1: setTxOutputField((StructuralFeature) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: txInputField = (StructuralFeature) value; break;
			case 1: txOutputField = (StructuralFeature) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 and 1 match the property ids given to createIProperty for this class in the
		// package implementation.
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getWSCPushIntoMapEntryIClass().getAllProperties(true);
		WSCPushIntoMapEntry.Properties.TX_INPUT_FIELD = ps.get(0);
		WSCPushIntoMapEntry.Properties.TX_OUTPUT_FIELD = ps.get(1);
	}
}
