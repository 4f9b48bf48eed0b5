/*
 * Implements a rollup value that refers to a Variable from the variable package. setVariable only
 * stores a reference: it unwraps a delegating wrapper, assigns the field and reports the change.
 * It never calls a containment helper, so the Variable keeps whatever container it had. Reflective
 * access maps property id 0 to that reference and passes other ids to AbstractValueImpl.
 */
package com.valmeto.metadata.common.value.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.binding.impl.AbstractValueImpl;
import com.valmeto.metadata.common.value.RollupVariableValue;
import com.valmeto.metadata.common.value.ValueIPackage;
import com.valmeto.metadata.common.variable.Variable;
import java.util.List;
import java.util.Objects;

public class RollupVariableValueImpl extends AbstractValueImpl implements RollupVariableValue {
	private static final long serialVersionUID = 1L;

	/**
	 * Plain reference that may be null; the package declares it with bounds 0 and 1.
	 */
	protected Variable variable;

	public RollupVariableValueImpl() {
		iSetIClass(ValueIPackage.I_INSTANCE.getRollupVariableValueIClass());
	}

	protected IProperty iProp(int id) {
		// The id is a position in the class's full property list; 0 is the variable property.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Fires only when the runtime's listener is active and old and new differ by
		// Objects.equals, so setting the same Variable again sends nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public Variable getVariable() {
		iCheckProxy();
		return variable;
	}

	public void setVariable(Variable value) {
		iCheckProxy();
		// Delegating wrappers are unwrapped before storing, so the field and the equality check in
		// iChanged see the underlying Variable.
		Variable newValue = value instanceof IDelegatedObject ? (Variable) ((IDelegatedObject) value).getDelegatee() : value;
		Variable oldValue = variable;
		variable = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getVariable();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setVariable((Variable) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping the proxy check, the unwrapping and the change
			// event.
			case 0: variable = (Variable) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ValueIPackage.I_INSTANCE.getRollupVariableValueIClass().getAllProperties(true);
		RollupVariableValue.Properties.VARIABLE = ps.get(0);
	}
}
