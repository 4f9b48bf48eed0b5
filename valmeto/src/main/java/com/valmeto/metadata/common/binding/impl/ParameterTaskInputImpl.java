/*
 * A TaskInput subtype that refers to a Parameter from the parameter package. setParameter checks
 * for a proxy, unwraps a delegate, stores the value and then notifies the listener. The reflective
 * accessors validate the property and handle id 0 here, passing any other id to TaskInputImpl's
 * superclass chain.
 */
package com.valmeto.metadata.common.binding.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.binding.ParameterTaskInput;
import com.valmeto.metadata.common.parameter.Parameter;
import java.util.List;
import java.util.Objects;

public class ParameterTaskInputImpl extends TaskInputImpl implements ParameterTaskInput {
	private static final long serialVersionUID = 1L;

	/**
	 * A plain reference: the setter does not call iContain, so the Parameter's container is never
	 * changed from here.
	 */
	protected Parameter parameter;

	public ParameterTaskInputImpl() {
		iSetIClass(BindingIPackage.I_INSTANCE.getParameterTaskInputIClass());
	}

	/**
	 * Position id in getAllProperties(true); id 0 is the same entry that initIProperties stores as
	 * PARAMETER.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Sends nothing while the listener is inactive or when the old and new parameter are
		// equal.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public Parameter getParameter() {
		iCheckProxy();
		return parameter;
	}

	public void setParameter(Parameter value) {
		iCheckProxy();
		// A delegate wrapper is replaced by its delegatee, so the field never keeps the wrapper.
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = parameter;
		parameter = newValue;
		iChanged(0, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * A property from another class throws before the id switch; id 0 goes through getParameter
	 * and so through the proxy check.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getParameter();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setParameter((Parameter) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct assignment, with no proxy check, unwrapping or change event.
			case 0: parameter = (Parameter) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills PARAMETER from position 0 of this class's property list, read through
	 * BindingIPackage.I_INSTANCE.
	 */
	public static void initIProperties() {
		List<IProperty> ps = BindingIPackage.I_INSTANCE.getParameterTaskInputIClass().getAllProperties(true);
		ParameterTaskInput.Properties.PARAMETER = ps.get(0);
	}
}
