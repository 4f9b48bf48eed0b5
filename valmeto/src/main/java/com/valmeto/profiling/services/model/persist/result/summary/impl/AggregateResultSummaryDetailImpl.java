/*
 * Implements one rank entry of an aggregate summary as a metadata-backed object with two
 * properties: an int rank type and a string rank field value. Setters, whether called directly or
 * through iSet, refuse an unresolved proxy, store the value and report a change to the runtime
 * listener when the value differs. The generic iGet, iSet and iInverseSet pick a field by property
 * id, and those ids match the indices that iProp and initIProperties use.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummaryDetail;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class AggregateResultSummaryDetailImpl extends IObjectImpl implements AggregateResultSummaryDetail {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults are 0 and an empty string, so a fresh object returns those rather than null.
	 */
	protected int rankType = 0;
	protected String rankFieldValue = "";
	protected IIdentity iIdentity;

	public AggregateResultSummaryDetailImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getAggregateResultSummaryDetailIClass());
	}

	/**
	 * Creates a proxy that holds only its identity; getters and setters then throw
	 * UnresolvedProxyException unless the proxy is being resolved or the resolve callback
	 * succeeds.
	 */
	public AggregateResultSummaryDetailImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Looks up the IProperty by position in getAllProperties(true); ids must follow the order
		// that initIProperties assumes.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Notifies only when a listener is active and the boxed values differ by Objects.equals;
		// setting rankType from 3 to 3 sends nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Rejects null for properties backed by primitives; without this check, unboxing null in
		// iSet would throw NullPointerException instead of this message.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getRankType() {
		iCheckProxy();
		return rankType;
	}

	public void setRankType(int value) {
		iCheckProxy();
		int oldValue = rankType;
		rankType = value;
		iChanged(0, oldValue, rankType);
	}

	public String getRankFieldValue() {
		iCheckProxy();
		return rankFieldValue;
	}

	public void setRankFieldValue(String value) {
		iCheckProxy();
		String oldValue = rankFieldValue;
		// Null is stored as an empty string, so setting null when the value is already "" raises
		// no change event.
		rankFieldValue = value == null ? "" : value;
		iChanged(1, oldValue, rankFieldValue);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// The superclass checks run before the identity is replaced.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getRankType();
			case 1: return getRankFieldValue();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setRankType((Integer) iMandatory(property, value)); break;
			case 1: setRankFieldValue((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, unlike iSet: there is no proxy check, no null handling
			// and no change event.
			case 0: rankType = (Integer) value; break;
			case 1: rankFieldValue = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Assumes the class lists rank type at index 0 and rank field value at index 1, matching the
	 * switch cases above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getAggregateResultSummaryDetailIClass().getAllProperties(true);
		AggregateResultSummaryDetail.Properties.RANK_TYPE = ps.get(0);
		AggregateResultSummaryDetail.Properties.RANK_FIELD_VALUE = ps.get(1);
	}
}
