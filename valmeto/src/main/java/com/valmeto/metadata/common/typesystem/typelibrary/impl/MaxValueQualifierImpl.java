/*
 * Backs MaxValueQualifier with a contained Value and an inclusive flag that starts true, reached
 * through typed accessors and through reflective calls by property ids 0 and 1. setMaxValue keeps
 * ownership consistent: the replaced value is released, and the new one gets this object and
 * property 0 as its container. Changes are reported to the runtime listener only when it is active
 * and the value differs.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.MaxValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.TypelibraryIPackage;
import java.util.List;
import java.util.Objects;

public class MaxValueQualifierImpl extends ValueQualifierImpl implements MaxValueQualifier {
	private static final long serialVersionUID = 1L;

	protected Value maxValue;
	protected boolean inclusive = true;

	public MaxValueQualifierImpl() {
		iSetIClass(TypelibraryIPackage.I_INSTANCE.getMaxValueQualifierIClass());
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Setting the same object again does nothing, which also leaves its container link intact.
		if (oldValue == newValue) return;
		// Containment cannot take an object that already has an aggregator. This check runs before
		// anything is detached, so a refused call changes nothing.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The previous value loses its link to this object, whichever kind of link the flag
		// selects.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			// For example, replacing u with v clears u's container and sets v's container to this
			// object under property 0.
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Guards the boolean property: a null would fail on unboxing, so it is turned into an
		// IllegalArgumentException naming the property and the class.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public Value getMaxValue() {
		iCheckProxy();
		return maxValue;
	}

	public void setMaxValue(Value value) {
		iCheckProxy();
		// A delegated wrapper is stored as its delegatee, and containment is applied to that
		// object.
		Value newValue = value instanceof IDelegatedObject ? (Value) ((IDelegatedObject) value).getDelegatee() : value;
		Value oldValue = maxValue;
		// Ownership is updated before the field is written, so if iContain throws, maxValue keeps
		// its old value and no event is sent.
		iContain(0, oldValue, newValue, false);
		maxValue = newValue;
		iChanged(0, oldValue, newValue);
	}

	public boolean isInclusive() {
		iCheckProxy();
		return inclusive;
	}

	public void setInclusive(boolean value) {
		iCheckProxy();
		boolean oldValue = inclusive;
		inclusive = value;
		iChanged(1, oldValue, inclusive);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getMaxValue();
			case 1: return isInclusive();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setMaxValue((Value) value); break;
			// The value must be a non-null Boolean; a null ends in an IllegalArgumentException
			// from iMandatory.
			case 1: setInclusive((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct field writes, without the ownership changes or notifications that the setters
			// perform.
			case 0: maxValue = (Value) value; break;
			case 1: inclusive = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = TypelibraryIPackage.I_INSTANCE.getMaxValueQualifierIClass().getAllProperties(true);
		// Positions 0 and 1 of the full property list match the ids used in the switches above.
		MaxValueQualifier.Properties.MAX_VALUE = ps.get(0);
		MaxValueQualifier.Properties.INCLUSIVE = ps.get(1);
	}
}
