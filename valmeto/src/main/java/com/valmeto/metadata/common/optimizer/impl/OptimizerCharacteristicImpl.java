/*
 * Stores an optimizer level on a characteristic. The level is exposed through a typed getter and
 * setter and through the reflective iGet, iSet and iInverseSet accessors, which check IClass
 * membership and then dispatch on property id 0. Typed writes first check the proxy state and then
 * report the change to the runtime's object change listener; inverse sets write the field
 * directly.
 */
package com.valmeto.metadata.common.optimizer.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.impl.CharacteristicImpl;
import com.valmeto.metadata.common.optimizer.OptimizerCharacteristic;
import com.valmeto.metadata.common.optimizer.OptimizerIPackage;
import java.util.List;
import java.util.Objects;

public class OptimizerCharacteristicImpl extends CharacteristicImpl implements OptimizerCharacteristic {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0, so a new characteristic reports level 0 before any set.
	 */
	protected int optimizerLevel = 0;

	public OptimizerCharacteristicImpl() {
		iSetIClass(OptimizerIPackage.I_INSTANCE.getOptimizerCharacteristicIClass());
	}

	protected IProperty iProp(int id) {
		// Looks the property up by position, so id 0 yields the same property that initIProperties
		// stores as OPTIMIZER_LEVEL.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// No event fires when the listener is inactive or the value is unchanged; for example,
		// moving from 0 to 3 reports old 0 and new 3, while setting 3 again reports nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Rejects null before the caller casts and unboxes the value.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getOptimizerLevel() {
		iCheckProxy();
		return optimizerLevel;
	}

	public void setOptimizerLevel(int value) {
		iCheckProxy();
		int oldValue = optimizerLevel;
		optimizerLevel = value;
		// The notification follows the assignment, so a listener that reads this object sees the
		// new level.
		iChanged(0, oldValue, optimizerLevel);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getOptimizerLevel();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A null value is refused by iMandatory, and a value that is not an Integer fails at
			// the cast.
			case 0: setOptimizerLevel((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field without the proxy check or the change event that setOptimizerLevel
			// performs.
			case 0: optimizerLevel = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = OptimizerIPackage.I_INSTANCE.getOptimizerCharacteristicIClass().getAllProperties(true);
		OptimizerCharacteristic.Properties.OPTIMIZER_LEVEL = ps.get(0);
	}
}
