/*
 * Stores the sampling settings of a profiling run, a sampling type text and a count of profiled
 * rows, as a runtime-described object of the result package. Each typed setter checks proxy
 * resolution, normalizes or validates its value, writes the field and notifies the runtime
 * listener. The generic iGet and iSet path dispatches on property ids 0 and 1 into those same
 * getters and setters. Neither property refers to another model object, so no container
 * bookkeeping is involved.
 */
package com.valmeto.profiling.services.model.persist.result.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;
import com.valmeto.profiling.services.model.persist.result.SamplingMetrics;
import java.util.List;
import java.util.Objects;

public class SamplingMetricsImpl extends IObjectImpl implements SamplingMetrics {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as "", and setSamplingType turns null into "", so the typed path never yields null.
	 */
	protected String samplingType = "";
	protected long totalProfiledRows = 0L;
	protected IIdentity iIdentity;

	public SamplingMetricsImpl() {
		iSetIClass(ResultIPackage.I_INSTANCE.getSamplingMetricsIClass());
	}

	public SamplingMetricsImpl(IIdentity identity) {
		this();
		// Marked as a proxy; both getters and setters throw until the runtime callback resolves
		// it.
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
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Turns a null meant for a primitive-backed property into a descriptive
		// IllegalArgumentException instead of a NullPointerException from unboxing.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getSamplingType() {
		iCheckProxy();
		return samplingType;
	}

	public void setSamplingType(String value) {
		iCheckProxy();
		String oldValue = samplingType;
		// Example: setSamplingType(null) on a new object stores "", and because old and new values
		// are equal, no event fires.
		samplingType = value == null ? "" : value;
		iChanged(0, oldValue, samplingType);
	}

	public long getTotalProfiledRows() {
		iCheckProxy();
		return totalProfiledRows;
	}

	public void setTotalProfiledRows(long value) {
		iCheckProxy();
		long oldValue = totalProfiledRows;
		totalProfiledRows = value;
		// The longs are boxed for iChanged, and Objects.equals compares boxed longs by value, so
		// writing 42 over 42 raises no event.
		iChanged(1, oldValue, totalProfiledRows);
	}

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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getSamplingType();
			// The primitive is returned boxed as a Long.
			case 1: return getTotalProfiledRows();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setSamplingType((String) value); break;
			// Example: iSet(TOTAL_PROFILED_ROWS, null) fails in iMandatory, while
			// iSet(TOTAL_PROFILED_ROWS, 42L) unboxes and stores 42; a non-Long value such as an
			// Integer fails the cast.
			case 1: setTotalProfiledRows((Long) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Direct writes skip the null-to-"" normalization and the change event, so the value
			// is stored exactly as given.
			case 0: samplingType = (String) value; break;
			case 1: totalProfiledRows = (Long) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Follows the same order as the switches: position 0 is samplingType and 1 is
		// totalProfiledRows.
		List<IProperty> ps = ResultIPackage.I_INSTANCE.getSamplingMetricsIClass().getAllProperties(true);
		SamplingMetrics.Properties.SAMPLING_TYPE = ps.get(0);
		SamplingMetrics.Properties.TOTAL_PROFILED_ROWS = ps.get(1);
	}
}
