/*
 * Read-capability attribute object with one single-valued containment property, the model
 * extension, at property id 0. Typed access goes through getModelExtension and setModelExtension.
 * The reflective iGet, iSet and iInverseSet route the IProperty form to the same field and hand
 * other ids to the superclass. A set unwraps delegated values, moves containment from the old
 * value to the new one, stores the field and then reports the change to the runtime listener.
 * initIProperties publishes the property handle into D_ReadCapabilityAttributes.Properties.
 */
package com.valmeto.adapter.sdkadapter.capabilityattribute.impl;

import com.valmeto.adapter.sdkadapter.asoextension.D_ModelExtensionReadCapAttributes;
import com.valmeto.adapter.sdkadapter.capabilityattribute.CapabilityattributeIPackage;
import com.valmeto.adapter.sdkadapter.capabilityattribute.D_ReadCapabilityAttributes;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import java.util.List;
import java.util.Objects;

public class D_ReadCapabilityAttributesImpl extends D_CapabilityAttributesImpl implements D_ReadCapabilityAttributes {
	private static final long serialVersionUID = 1L;

	protected D_ModelExtensionReadCapAttributes modelExtension;

	public D_ReadCapabilityAttributesImpl() {
		iSetIClass(CapabilityattributeIPackage.I_INSTANCE.getD_ReadCapabilityAttributesIClass());
	}

	/**
	 * Property ids double as indexes into the class's full property list, so id 0 here and id 0 in
	 * the switches name the same property.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Fires only while the runtime listener is active and the values differ by equals, so
		// setting the same extension twice reports nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Identity check: re-setting the same instance leaves the container links untouched.
		if (oldValue == newValue) return;
		// A plain containment cannot take an object that is already aggregated elsewhere; this
		// throws before any link changes, so the field keeps its old value.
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

	public D_ModelExtensionReadCapAttributes getModelExtension() {
		iCheckProxy();
		return modelExtension;
	}

	public void setModelExtension(D_ModelExtensionReadCapAttributes value) {
		iCheckProxy();
		// A delegated wrapper is replaced by its delegatee, so the stored value and the container
		// links refer to the underlying object.
		D_ModelExtensionReadCapAttributes newValue = value instanceof IDelegatedObject ? (D_ModelExtensionReadCapAttributes) ((IDelegatedObject) value).getDelegatee() : value;
		D_ModelExtensionReadCapAttributes oldValue = modelExtension;
		// Containment is updated before the field, so a rejected move leaves modelExtension
		// unchanged; the old value loses this container and the new one gains it.
		iContain(0, oldValue, newValue, false);
		modelExtension = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getModelExtension();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setModelExtension((D_ModelExtensionReadCapAttributes) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, with no unwrapping, no containment update and no change
			// event.
			case 0: modelExtension = (D_ModelExtensionReadCapAttributes) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = CapabilityattributeIPackage.I_INSTANCE.getD_ReadCapabilityAttributesIClass().getAllProperties(true);
		D_ReadCapabilityAttributes.Properties.MODEL_EXTENSION = ps.get(0);
	}
}
