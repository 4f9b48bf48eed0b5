/*
 * Holds one record-level profiling run result: a contained RecordFunctionResult, a referenced
 * FunctionDefinitionView and a creation time, all described at runtime by the
 * RecordRunFunctionResult class of the result package. Typed setters and the generic iSet path run
 * through the same setter code. That code resolves proxies first, keeps container links for the
 * contained result, and reports changes to the runtime listener. Property ids 0 to 2, used by the
 * switches and by iProp, are positions in the class's full property list, the same order
 * initIProperties publishes as constants. A proxy built from an identity must be resolved through
 * the runtime callback before any getter or setter succeeds.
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
import com.valmeto.profiling.services.model.persist.result.RecordFunctionResult;
import com.valmeto.profiling.services.model.persist.result.RecordRunFunctionResult;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RecordRunFunctionResultImpl extends IObjectImpl implements RecordRunFunctionResult {
	private static final long serialVersionUID = 1L;

	protected RecordFunctionResult recordFunctionResult;
	protected FunctionDefinitionView recordFunctionDefinitionView;
	protected Date timeCreated;
	protected IIdentity iIdentity;

	public RecordRunFunctionResultImpl() {
		// Binds the instance to its runtime class, so iProp and the property checks in iGet and
		// iSet read that class's property list; the package contents must already be created for
		// this to be non-null.
		iSetIClass(ResultIPackage.I_INSTANCE.getRecordRunFunctionResultIClass());
	}

	public RecordRunFunctionResultImpl(IIdentity identity) {
		this();
		// Marked as a proxy, so the fields stay at their defaults until iCheckProxy resolves the
		// object through the runtime callback.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		// Passes when the object is not a proxy, or is already being resolved (so the resolver
		// itself may call setters), or the callback resolves it now; otherwise throws.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Ids are positions in getAllProperties(true), so id 0 is recordFunctionResult, 1 the
		// definition view and 2 timeCreated.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Fires only when the runtime listener is active and the values differ by Objects.equals;
		// for example, setting timeCreated to a Date equal to the current one raises no event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// Reference equality: reassigning the same object leaves the container links untouched.
		if (oldValue == newValue) return;
		// A containment slot refuses an object that an aggregator already holds instead of
		// silently moving it.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The old value is detached before the new one is attached, so a replaced object no longer
		// names this object as its container.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public RecordFunctionResult getRecordFunctionResult() {
		iCheckProxy();
		return recordFunctionResult;
	}

	public void setRecordFunctionResult(RecordFunctionResult value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the field and the container link refer to the
		// underlying object.
		RecordFunctionResult newValue = value instanceof IDelegatedObject ? (RecordFunctionResult) ((IDelegatedObject) value).getDelegatee() : value;
		RecordFunctionResult oldValue = recordFunctionResult;
		// Container links are updated before the field is written, so if iContain throws, the
		// field keeps its old value and no change event fires.
		iContain(0, oldValue, newValue, false);
		recordFunctionResult = newValue;
		iChanged(0, oldValue, newValue);
	}

	public FunctionDefinitionView getRecordFunctionDefinitionView() {
		iCheckProxy();
		return recordFunctionDefinitionView;
	}

	public void setRecordFunctionDefinitionView(FunctionDefinitionView value) {
		iCheckProxy();
		// Unlike the function result, the view gets no container bookkeeping; only the unwrapped
		// reference is stored and reported.
		FunctionDefinitionView newValue = value instanceof IDelegatedObject ? (FunctionDefinitionView) ((IDelegatedObject) value).getDelegatee() : value;
		FunctionDefinitionView oldValue = recordFunctionDefinitionView;
		recordFunctionDefinitionView = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Date getTimeCreated() {
		iCheckProxy();
		return timeCreated;
	}

	public void setTimeCreated(Date value) {
		iCheckProxy();
		Date oldValue = timeCreated;
		timeCreated = value;
		iChanged(2, oldValue, timeCreated);
	}

	/**
	 * Not proxy-checked, so a proxy's identity stays readable before resolution.
	 */
	public IIdentity iGetIdentity() {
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
		// Rejects properties of other classes with the framework's own IllegalArgumentException;
		// ids not handled here fall through to the base object.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getRecordFunctionResult();
			case 1: return getRecordFunctionDefinitionView();
			case 2: return getTimeCreated();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Routes through the typed setters, so generic writes get the same proxy check,
			// unwrapping, containment and events; a value of the wrong type fails with
			// ClassCastException.
			case 0: setRecordFunctionResult((RecordFunctionResult) value); break;
			case 1: setRecordFunctionDefinitionView((FunctionDefinitionView) value); break;
			case 2: setTimeCreated((Date) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the fields directly, skipping the proxy check, container updates and change
			// events.
			case 0: recordFunctionResult = (RecordFunctionResult) value; break;
			case 1: recordFunctionDefinitionView = (FunctionDefinitionView) value; break;
			case 2: timeCreated = (Date) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Must run after the package is initialized; it copies the first three properties into the
		// interface's Properties constants in id order.
		List<IProperty> ps = ResultIPackage.I_INSTANCE.getRecordRunFunctionResultIClass().getAllProperties(true);
		RecordRunFunctionResult.Properties.RECORD_FUNCTION_RESULT = ps.get(0);
		RecordRunFunctionResult.Properties.RECORD_FUNCTION_DEFINITION_VIEW = ps.get(1);
		RecordRunFunctionResult.Properties.TIME_CREATED = ps.get(2);
	}
}
