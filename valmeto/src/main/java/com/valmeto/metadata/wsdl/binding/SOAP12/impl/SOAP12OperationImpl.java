/*
 * Keeps the style value of a SOAP12 operation element, reachable through getStyle/setStyle and
 * through the reflective iGet, iSet and iInverseSet calls. Those calls handle property id 0 here
 * and delegate other ids to the superclass. setStyle runs four steps in order: unwrap a delegate,
 * hand container ownership from the old value to the new one with iContain, assign the field, and
 * notify through iChanged.
 */
package com.valmeto.metadata.wsdl.binding.SOAP12.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.ShortStringValue;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12IPackage;
import com.valmeto.metadata.wsdl.binding.SOAP12.SOAP12Operation;
import com.valmeto.metadata.wsdl.impl.ExtensibilityElementImpl;
import java.util.List;
import java.util.Objects;

public class SOAP12OperationImpl extends ExtensibilityElementImpl implements SOAP12Operation {
	private static final long serialVersionUID = 1L;

	protected ShortStringValue style;

	public SOAP12OperationImpl() {
		iSetIClass(SOAP12IPackage.I_INSTANCE.getSOAP12OperationIClass());
	}

	/**
	 * Picks the IProperty at position id in getAllProperties(true); 0 is style, the entry
	 * initIProperties also reads.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Fires onPropertyChange only while the listener is active and the values are unequal by
	 * Objects.equals.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same reference on both sides means there is nothing to detach or attach.
		if (oldValue == newValue) return;
		// Raised before any container changes, so refusing an aggregated object leaves the old
		// style still contained here.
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

	public ShortStringValue getStyle() {
		iCheckProxy();
		return style;
	}

	public void setStyle(ShortStringValue value) {
		iCheckProxy();
		// Stores the delegatee in place of a delegated wrapper, so the container link and the
		// event see the real value.
		ShortStringValue newValue = value instanceof IDelegatedObject ? (ShortStringValue) ((IDelegatedObject) value).getDelegatee() : value;
		ShortStringValue oldValue = style;
		// Placed before the assignment, so an exception from iContain leaves the field and the
		// listeners untouched.
		iContain(0, oldValue, newValue, false);
		style = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The encrypted flag plays no part for style; it is only forwarded for properties the
			// superclass handles.
			case 0: return getStyle();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setStyle((ShortStringValue) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Sets the field without unwrapping, container bookkeeping or an event.
			case 0: style = (ShortStringValue) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = SOAP12IPackage.I_INSTANCE.getSOAP12OperationIClass().getAllProperties(true);
		SOAP12Operation.Properties.STYLE = ps.get(0);
	}
}
