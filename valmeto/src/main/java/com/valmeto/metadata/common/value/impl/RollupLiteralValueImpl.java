/*
 * Implements a rollup value that owns one VariableValue. setValue unwraps a delegating wrapper,
 * moves the containment link from the old value to the new one, stores the new value and then
 * notifies the runtime's change listener. The reflective methods map property id 0 onto that field
 * and send other ids to AbstractValueImpl. iProp, iChanged and iContain are this class's own
 * versions of the helpers the setter relies on.
 */
package com.valmeto.metadata.common.value.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.binding.impl.AbstractValueImpl;
import com.valmeto.metadata.common.value.RollupLiteralValue;
import com.valmeto.metadata.common.value.ValueIPackage;
import com.valmeto.metadata.common.variable.VariableValue;
import java.util.List;
import java.util.Objects;

public class RollupLiteralValueImpl extends AbstractValueImpl implements RollupLiteralValue {
	private static final long serialVersionUID = 1L;

	protected VariableValue value;

	public RollupLiteralValueImpl() {
		iSetIClass(ValueIPackage.I_INSTANCE.getRollupLiteralValueIClass());
	}

	/**
	 * Looks the id up as a position in the class's full property list, so id 0 must be the slot of
	 * value, the same one initIProperties reads.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Events go out only while the runtime's listener is active and only for a real change by
		// Objects.equals. Setting an equal value is silent; for example, replacing null with null
		// sends nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Reassigning the same object returns before any link changes.
		if (oldValue == newValue) return;
		// This check comes before the old value is detached, so the throw leaves both objects as
		// they were.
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

	public VariableValue getValue() {
		iCheckProxy();
		return value;
	}

	public void setValue(VariableValue value) {
		iCheckProxy();
		// A wrapper is replaced by its delegatee, so containment and the field refer to the
		// underlying VariableValue.
		VariableValue newValue = value instanceof IDelegatedObject ? (VariableValue) ((IDelegatedObject) value).getDelegatee() : value;
		VariableValue oldValue = this.value;
		// Containment moves first; if it throws, the field keeps its old value and no event is
		// sent.
		iContain(0, oldValue, newValue, false);
		this.value = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only id 0 belongs to this class; the encrypted flag is only passed on to the super
			// class.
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
			case 0: setValue((VariableValue) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse updates write the field only, with no proxy check, unwrapping, containment
			// change or event.
			case 0: this.value = (VariableValue) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ValueIPackage.I_INSTANCE.getRollupLiteralValueIClass().getAllProperties(true);
		// Position 0 is the id the package gave the value property when creating it.
		RollupLiteralValue.Properties.VALUE = ps.get(0);
	}
}
