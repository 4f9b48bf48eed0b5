/*
 * Adds an owned default value to a variable. setDefaultValue unwraps delegated objects, moves
 * ownership with iContain, and then stores and reports the change. The reflective iGet, iSet and
 * iInverseSet handle property id 3 and pass other ids to VariableImpl. Proxies come from the
 * identity constructor, which marks the object as a proxy and keeps its identity.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.variable.UserDefinedVariable;
import com.valmeto.metadata.common.variable.VariableIPackage;
import com.valmeto.metadata.common.variable.VariableValue;
import java.util.List;

public class UserDefinedVariableImpl extends VariableImpl implements UserDefinedVariable {
	private static final long serialVersionUID = 1L;

	protected VariableValue defaultValue;

	public UserDefinedVariableImpl() {
		iSetIClass(VariableIPackage.I_INSTANCE.getUserDefinedVariableIClass());
	}

	public UserDefinedVariableImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Makes this object the container of newValue and releases oldValue. With aggregation false, a
	 * value that already has an aggregator is refused with UnsupportedOperationException; the same
	 * object on both sides is a no-op.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// Releases the old value first so it no longer points back at this variable.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			// The property handle for id records which slot of this object holds the value.
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public VariableValue getDefaultValue() {
		iCheckProxy();
		return defaultValue;
	}

	public void setDefaultValue(VariableValue value) {
		iCheckProxy();
		// A delegated wrapper is replaced by the object it wraps, so the value that is contained
		// and stored is the underlying one.
		VariableValue newValue = value instanceof IDelegatedObject ? (VariableValue) ((IDelegatedObject) value).getDelegatee() : value;
		VariableValue oldValue = defaultValue;
		// Containment is updated before the field, so if iContain throws, defaultValue keeps its
		// old value.
		iContain(3, oldValue, newValue, false);
		defaultValue = newValue;
		iChanged(3, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getDefaultValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setDefaultValue((VariableValue) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field only: no proxy check, no container update and no change event.
			case 3: defaultValue = (VariableValue) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = VariableIPackage.I_INSTANCE.getUserDefinedVariableIClass().getAllProperties(true);
		// Id 3 follows Variable's type property at id 2, matching the 3 used when the package
		// creates this property.
		UserDefinedVariable.Properties.DEFAULT_VALUE = ps.get(3);
	}
}
