/*
 * Model object for the FieldRunFunctionResult metaclass that links one contained
 * FieldFunctionResult with two view definitions, a SamplingMetrics reference and a creation time,
 * and carries an IIdentity. Each typed setter checks proxy state, unwraps delegated values, stores
 * the field and reports the change to the runtime listener; only the FieldFunctionResult setter
 * also moves ownership through iContain. The generic iGet, iSet and iInverseSet dispatch on
 * property ids 0 to 4, which must match the ids the setters pass to iContain and iChanged and the
 * order initIProperties reads from getAllProperties(true).
 */
package com.valmeto.profiling.services.model.persist.result.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.FieldFunctionResult;
import com.valmeto.profiling.services.model.persist.result.FieldRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;
import com.valmeto.profiling.services.model.persist.result.SamplingMetrics;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FieldFunctionView;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class FieldRunFunctionResultImpl extends IObjectImpl implements FieldRunFunctionResult {
	private static final long serialVersionUID = 1L;

	/**
	 * Property 0 and the only contained value: this object is recorded as its container when it is
	 * set.
	 */
	protected FieldFunctionResult fieldFunctionResult;
	/**
	 * Properties 1 to 3 are plain references; their setters do no container bookkeeping.
	 */
	protected FunctionDefinitionView fieldFunctionDefinitionView;
	protected FieldFunctionView fieldViewDefinition;
	protected SamplingMetrics samplingMetrics;
	protected Date timeCreated;
	protected IIdentity iIdentity;

	public FieldRunFunctionResultImpl() {
		iSetIClass(ResultIPackage.I_INSTANCE.getFieldRunFunctionResultIClass());
	}

	/**
	 * Proxy constructor: the object holds only its identity, and accessors that call iCheckProxy
	 * fail unless resolution succeeds.
	 */
	public FieldRunFunctionResultImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// The event is skipped when the listener is off or the values are equal by equals, so
		// setting an equal Date again raises nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Moves ownership of a child between this object and its old holder, using the aggregator link
	 * when aggregation is true and the container link otherwise.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same instance, including null to null, leaves nothing to detach or attach.
		if (oldValue == newValue) return;
		// A containment may not take an object already held by an aggregator; the check runs
		// before any link changes, so a refusal leaves both objects as they were.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// Example: replacing result A by B first clears A's container, then records this object
		// and property 0 as B's container.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public FieldFunctionResult getFieldFunctionResult() {
		iCheckProxy();
		return fieldFunctionResult;
	}

	public void setFieldFunctionResult(FieldFunctionResult value) {
		iCheckProxy();
		FieldFunctionResult newValue = value instanceof IDelegatedObject ? (FieldFunctionResult) ((IDelegatedObject) value).getDelegatee() : value;
		FieldFunctionResult oldValue = fieldFunctionResult;
		// Ownership moves before the field is written, so if iContain throws, the old result stays
		// in place and no event fires.
		iContain(0, oldValue, newValue, false);
		fieldFunctionResult = newValue;
		iChanged(0, oldValue, newValue);
	}

	public FunctionDefinitionView getFieldFunctionDefinitionView() {
		iCheckProxy();
		return fieldFunctionDefinitionView;
	}

	public void setFieldFunctionDefinitionView(FunctionDefinitionView value) {
		iCheckProxy();
		FunctionDefinitionView newValue = value instanceof IDelegatedObject ? (FunctionDefinitionView) ((IDelegatedObject) value).getDelegatee() : value;
		FunctionDefinitionView oldValue = fieldFunctionDefinitionView;
		fieldFunctionDefinitionView = newValue;
		iChanged(1, oldValue, newValue);
	}

	public FieldFunctionView getFieldViewDefinition() {
		iCheckProxy();
		return fieldViewDefinition;
	}

	public void setFieldViewDefinition(FieldFunctionView value) {
		iCheckProxy();
		FieldFunctionView newValue = value instanceof IDelegatedObject ? (FieldFunctionView) ((IDelegatedObject) value).getDelegatee() : value;
		FieldFunctionView oldValue = fieldViewDefinition;
		fieldViewDefinition = newValue;
		iChanged(2, oldValue, newValue);
	}

	public SamplingMetrics getSamplingMetrics() {
		iCheckProxy();
		return samplingMetrics;
	}

	public void setSamplingMetrics(SamplingMetrics value) {
		iCheckProxy();
		SamplingMetrics newValue = value instanceof IDelegatedObject ? (SamplingMetrics) ((IDelegatedObject) value).getDelegatee() : value;
		SamplingMetrics oldValue = samplingMetrics;
		samplingMetrics = newValue;
		iChanged(3, oldValue, newValue);
	}

	public Date getTimeCreated() {
		iCheckProxy();
		return timeCreated;
	}

	public void setTimeCreated(Date value) {
		iCheckProxy();
		// The caller's Date instance is stored as given, so later changes to that Date object
		// alter this value without any event.
		Date oldValue = timeCreated;
		timeCreated = value;
		iChanged(4, oldValue, timeCreated);
	}

	public IIdentity iGetIdentity() {
		// Not guarded by iCheckProxy, so a proxy can report its identity before it is resolved.
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties of another metaclass are rejected; ids other than 0 to 4 go to the base
		// class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFieldFunctionResult();
			case 1: return getFieldFunctionDefinitionView();
			case 2: return getFieldViewDefinition();
			case 3: return getSamplingMetrics();
			case 4: return getTimeCreated();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Routed through the typed setters, so generic writes get the same proxy check,
			// unwrapping, ownership move and change event.
			case 0: setFieldFunctionResult((FieldFunctionResult) value); break;
			case 1: setFieldFunctionDefinitionView((FunctionDefinitionView) value); break;
			case 2: setFieldViewDefinition((FieldFunctionView) value); break;
			case 3: setSamplingMetrics((SamplingMetrics) value); break;
			case 4: setTimeCreated((Date) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the fields directly: no proxy check, no unwrapping, no container update for
			// property 0 and no change event.
			case 0: fieldFunctionResult = (FieldFunctionResult) value; break;
			case 1: fieldFunctionDefinitionView = (FunctionDefinitionView) value; break;
			case 2: fieldViewDefinition = (FieldFunctionView) value; break;
			case 3: samplingMetrics = (SamplingMetrics) value; break;
			case 4: timeCreated = (Date) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Position n in this list is property id n in the switches above; reordering the metaclass
		// properties would shift every mapping.
		List<IProperty> ps = ResultIPackage.I_INSTANCE.getFieldRunFunctionResultIClass().getAllProperties(true);
		FieldRunFunctionResult.Properties.FIELD_FUNCTION_RESULT = ps.get(0);
		FieldRunFunctionResult.Properties.FIELD_FUNCTION_DEFINITION_VIEW = ps.get(1);
		FieldRunFunctionResult.Properties.FIELD_VIEW_DEFINITION = ps.get(2);
		FieldRunFunctionResult.Properties.SAMPLING_METRICS = ps.get(3);
		FieldRunFunctionResult.Properties.TIME_CREATED = ps.get(4);
	}
}
