/*
 * Implements the task output that points to one assignment expression, on top of the inherited
 * task output state. The typed setter unwraps delegating objects and reports changes under
 * property id 0. iGet, iSet and iInverseSet route id 0 to the field and every other id to
 * TaskOutputImpl.
 */
package com.valmeto.metadata.common.task.basic.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.binding.impl.TaskOutputImpl;
import com.valmeto.metadata.common.task.basic.AssignmentExpression;
import com.valmeto.metadata.common.task.basic.AssignmentTaskOutput;
import com.valmeto.metadata.common.task.basic.BasicIPackage;
import java.util.List;
import java.util.Objects;

public class AssignmentTaskOutputImpl extends TaskOutputImpl implements AssignmentTaskOutput {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; when assigned through setExpression, it holds the delegatee rather than a
	 * wrapper.
	 */
	protected AssignmentExpression expression;

	public AssignmentTaskOutputImpl() {
		iSetIClass(BasicIPackage.I_INSTANCE.getAssignmentTaskOutputIClass());
	}

	protected IProperty iProp(int id) {
		// Resolves an id by its position in getAllProperties(true), the same list that
		// initIProperties reads.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Fires an event only while the listener is active and old and new values differ, so
		// reassigning the same expression is silent.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public AssignmentExpression getExpression() {
		iCheckProxy();
		return expression;
	}

	public void setExpression(AssignmentExpression value) {
		iCheckProxy();
		// A wrapper that implements IDelegatedObject is replaced by its delegatee, so the field,
		// the equality check and the event all see the underlying expression.
		AssignmentExpression newValue = value instanceof IDelegatedObject ? (AssignmentExpression) ((IDelegatedObject) value).getDelegatee() : value;
		AssignmentExpression oldValue = expression;
		expression = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getExpression();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A non-null value of another type fails this cast with ClassCastException; null
			// clears the reference.
			case 0: setExpression((AssignmentExpression) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value directly, without a proxy check, unwrapping or event.
			case 0: expression = (AssignmentExpression) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = BasicIPackage.I_INSTANCE.getAssignmentTaskOutputIClass().getAllProperties(true);
		// Index 0 must match the case labels and the id passed to iChanged.
		AssignmentTaskOutput.Properties.EXPRESSION = ps.get(0);
	}
}
