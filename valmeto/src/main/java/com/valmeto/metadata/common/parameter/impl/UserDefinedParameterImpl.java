/*
 * Implements a user-defined parameter with a Type reference (id 2) and a contained ParameterValue
 * default (id 3). The setters unwrap delegating wrappers, check proxy state and fire change
 * events. Setting the default also moves containment: the old value is detached from this object
 * and the new one attached. Generic iGet, iSet and iInverseSet handle ids 2 and 3 here and pass
 * other ids to ParameterImpl.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.ParameterValue;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.types.Type;
import java.util.List;

public class UserDefinedParameterImpl extends ParameterImpl implements UserDefinedParameter {
	private static final long serialVersionUID = 1L;

	protected Type type;
	/**
	 * Owned value: setDefaultValue makes this object its container and releases the previous one.
	 */
	protected ParameterValue defaultValue;

	public UserDefinedParameterImpl() {
		iSetIClass(ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass());
	}

	/**
	 * Proxy constructor: it flags the object as a proxy and sets the identity directly, bypassing
	 * iSetIdentity.
	 */
	public UserDefinedParameterImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves ownership of a value from the old object to the new one. Passing the same object again
	 * does nothing. For containment, an object already held by an aggregator is refused with
	 * UnsupportedOperationException before anything changes. Otherwise the old value is released
	 * first, then the new value gets this object and the property for id as its owner.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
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

	public Type getType() {
		iCheckProxy();
		return type;
	}

	public void setType(Type value) {
		iCheckProxy();
		// Unwraps a delegating wrapper, so the stored Type is the underlying object.
		Type newValue = value instanceof IDelegatedObject ? (Type) ((IDelegatedObject) value).getDelegatee() : value;
		Type oldValue = type;
		type = newValue;
		iChanged(2, oldValue, newValue);
	}

	public ParameterValue getDefaultValue() {
		iCheckProxy();
		return defaultValue;
	}

	public void setDefaultValue(ParameterValue value) {
		iCheckProxy();
		ParameterValue newValue = value instanceof IDelegatedObject ? (ParameterValue) ((IDelegatedObject) value).getDelegatee() : value;
		ParameterValue oldValue = defaultValue;
		// Containment is updated before the field. If the new value is refused because it is
		// already aggregated, the old default stays in place and keeps its container.
		iContain(3, oldValue, newValue, false);
		defaultValue = newValue;
		iChanged(3, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * A property outside this class throws. Ids 2 and 3 are answered here and the rest go to
	 * ParameterImpl.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getType();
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
			case 2: setType((Type) value); break;
			case 3: setDefaultValue((ParameterValue) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the fields directly, with no unwrapping, proxy check, containment update or event. A
	 * default set this way is not given this object as its container.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: type = (Type) value; break;
			case 3: defaultValue = (ParameterValue) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Binds TYPE and DEFAULT_VALUE to positions 2 and 3 of the full property list, the same ids
	 * the dispatch switches use.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass().getAllProperties(true);
		UserDefinedParameter.Properties.TYPE = ps.get(2);
		UserDefinedParameter.Properties.DEFAULT_VALUE = ps.get(3);
	}
}
