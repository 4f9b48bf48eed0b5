/*
 * Holds the result summary of a distinct-value count on a field: the distinct count, a distinct
 * percentage and the total row count. It extends the field-function base, which supplies the proxy
 * check and identity handling. Each typed setter stores its value and notifies the change listener
 * under the property ids 0, 1 and 2, and the generic iGet, iSet and iInverseSet route by those
 * same ids. Any other id goes to the superclass.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.DistinctValueCountResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class DistinctValueCountResultSummaryImpl extends FieldFunctionResultSummaryImpl implements DistinctValueCountResultSummary {
	private static final long serialVersionUID = 1L;

	protected long distinctValue = 0L;
	protected float distinctPercent = 0.0f;
	protected long totalRows = 0L;

	public DistinctValueCountResultSummaryImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getDistinctValueCountResultSummaryIClass());
	}

	/**
	 * Marks the new object as an unresolved proxy, using the iIsProxy and iIdentity fields
	 * inherited from the base class. Typed accessors then throw until the proxy can be resolved.
	 */
	public DistinctValueCountResultSummaryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Looks properties up by position, so ids 0 to 2 must match the order of
	 * getAllProperties(true).
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Objects.equals on boxed Floats compares their bit patterns. A change from 0.0f to -0.0f
	 * therefore fires an event, even though the two are equal under ==.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Used by iSet for the primitive-backed properties, so null is reported with the property name
	 * instead of failing on unboxing.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public long getDistinctValue() {
		iCheckProxy();
		return distinctValue;
	}

	public void setDistinctValue(long value) {
		iCheckProxy();
		long oldValue = distinctValue;
		distinctValue = value;
		iChanged(0, oldValue, distinctValue);
	}

	public float getDistinctPercent() {
		iCheckProxy();
		return distinctPercent;
	}

	public void setDistinctPercent(float value) {
		iCheckProxy();
		float oldValue = distinctPercent;
		distinctPercent = value;
		iChanged(1, oldValue, distinctPercent);
	}

	public long getTotalRows() {
		iCheckProxy();
		return totalRows;
	}

	public void setTotalRows(long value) {
		iCheckProxy();
		long oldValue = totalRows;
		totalRows = value;
		iChanged(2, oldValue, totalRows);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * The long and float values come back boxed; the encrypted flag only matters for ids passed to
	 * the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDistinctValue();
			case 1: return getDistinctPercent();
			case 2: return getTotalRows();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The value's boxed type must match exactly. An Integer 5 for id 0 or 2 fails the cast
			// to Long, and a Double for id 1 fails the cast to Float.
			case 0: setDistinctValue((Long) iMandatory(property, value)); break;
			case 1: setDistinctPercent((Float) iMandatory(property, value)); break;
			case 2: setTotalRows((Long) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Assigns the fields directly without a proxy check or change events; a null value fails on
	 * unboxing.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: distinctValue = (Long) value; break;
			case 1: distinctPercent = (Float) value; break;
			case 2: totalRows = (Long) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Binds the three Properties constants by list position; this must happen before those
	 * constants are used.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getDistinctValueCountResultSummaryIClass().getAllProperties(true);
		DistinctValueCountResultSummary.Properties.DISTINCT_VALUE = ps.get(0);
		DistinctValueCountResultSummary.Properties.DISTINCT_PERCENT = ps.get(1);
		DistinctValueCountResultSummary.Properties.TOTAL_ROWS = ps.get(2);
	}
}
