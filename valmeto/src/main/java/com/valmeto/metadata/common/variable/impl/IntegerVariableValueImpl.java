/*
 * Stores one int as a metamodel object. The typed accessors and the reflective iGet, iSet and
 * iInverseSet all reach the same field as property id 0, and other ids go to VariableValueImpl.
 * Writes check the proxy state and notify the runtime listener only on a real change. Reflective
 * writes refuse null because the field is primitive.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.variable.IntegerVariableValue;
import com.valmeto.metadata.common.variable.VariableIPackage;
import java.util.List;
import java.util.Objects;

public class IntegerVariableValueImpl extends VariableValueImpl implements IntegerVariableValue {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0, matching the default declared for this property in the package.
	 */
	protected int value = 0;

	public IntegerVariableValueImpl() {
		iSetIClass(VariableIPackage.I_INSTANCE.getIntegerVariableValueIClass());
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Compares boxed values. For example, setValue(5) on a value of 5 boxes both to Integer 5,
	 * Objects.equals is true, and no event is sent; going from 5 to 6 sends one.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Throws with the property name and class rather than letting a null reach the unboxing cast.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getValue() {
		iCheckProxy();
		return value;
	}

	/**
	 * Captures the old value before assigning so the listener receives both numbers.
	 */
	public void setValue(int value) {
		iCheckProxy();
		int oldValue = this.value;
		this.value = value;
		iChanged(0, oldValue, this.value);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setValue((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Bypasses setValue: no proxy check and no event, and a null throws
			// NullPointerException on unboxing.
			case 0: this.value = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Publishes entry 0 of the integer class's full property list as the VALUE handle.
	 */
	public static void initIProperties() {
		List<IProperty> ps = VariableIPackage.I_INSTANCE.getIntegerVariableValueIClass().getAllProperties(true);
		IntegerVariableValue.Properties.VALUE = ps.get(0);
	}
}
