/*
 * Implements a summary of four candidate-key statistics on top of the record summary base class:
 * total rows, null count, unique count and valid-rows percent. Proxy checking and property lookup
 * are inherited; this class adds change notification and a null guard for the primitive-backed
 * values. Its property ids run from 1 to 4, so id 0 and any other id fall through to
 * RecordFunctionResultSummaryImpl in iGet, iSet and iInverseSet.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.CandidateKeyEvaluationResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class CandidateKeyEvaluationResultSummaryImpl extends RecordFunctionResultSummaryImpl implements CandidateKeyEvaluationResultSummary {
	private static final long serialVersionUID = 1L;

	/**
	 * All four start at zero. No setter checks ranges, so a null count above total rows, or a
	 * percent outside 0 to 100, is stored as given.
	 */
	protected long totalRows = 0L;
	protected long nullCount = 0L;
	protected long uniqueCount = 0L;
	protected float validRowsPercent = 0.0f;

	public CandidateKeyEvaluationResultSummaryImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getCandidateKeyEvaluationResultSummaryIClass());
	}

	public CandidateKeyEvaluationResultSummaryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * iProp is inherited; with the ids used here, a change to total rows reports the property at
	 * index 1.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * All four properties here are primitives, so iSet passes every value through this before
	 * unboxing.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public long getTotalRows() {
		iCheckProxy();
		return totalRows;
	}

	public void setTotalRows(long value) {
		iCheckProxy();
		long oldValue = totalRows;
		totalRows = value;
		// Index 1, not 0, because this class leaves id 0 to the superclass in every switch.
		iChanged(1, oldValue, totalRows);
	}

	public long getNullCount() {
		iCheckProxy();
		return nullCount;
	}

	public void setNullCount(long value) {
		iCheckProxy();
		long oldValue = nullCount;
		nullCount = value;
		iChanged(2, oldValue, nullCount);
	}

	public long getUniqueCount() {
		iCheckProxy();
		return uniqueCount;
	}

	public void setUniqueCount(long value) {
		iCheckProxy();
		long oldValue = uniqueCount;
		uniqueCount = value;
		iChanged(3, oldValue, uniqueCount);
	}

	public float getValidRowsPercent() {
		iCheckProxy();
		return validRowsPercent;
	}

	public void setValidRowsPercent(float value) {
		iCheckProxy();
		float oldValue = validRowsPercent;
		validRowsPercent = value;
		iChanged(4, oldValue, validRowsPercent);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// A request for id 0 goes to the superclass through the default branch.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getTotalRows();
			case 2: return getNullCount();
			case 3: return getUniqueCount();
			case 4: return getValidRowsPercent();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A null value fails in iMandatory; a wrapper of another type, such as Integer, fails
			// the Long cast.
			case 1: setTotalRows((Long) iMandatory(property, value)); break;
			case 2: setNullCount((Long) iMandatory(property, value)); break;
			case 3: setUniqueCount((Long) iMandatory(property, value)); break;
			case 4: setValidRowsPercent((Float) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// These are direct field writes with no proxy check or change event, and a null value
			// throws NullPointerException on unboxing.
			case 1: totalRows = (Long) value; break;
			case 2: nullCount = (Long) value; break;
			case 3: uniqueCount = (Long) value; break;
			case 4: validRowsPercent = (Float) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills indices 1 to 4 only, matching the switch cases; this method does not publish index 0.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getCandidateKeyEvaluationResultSummaryIClass().getAllProperties(true);
		CandidateKeyEvaluationResultSummary.Properties.TOTAL_ROWS = ps.get(1);
		CandidateKeyEvaluationResultSummary.Properties.NULL_COUNT = ps.get(2);
		CandidateKeyEvaluationResultSummary.Properties.UNIQUE_COUNT = ps.get(3);
		CandidateKeyEvaluationResultSummary.Properties.VALID_ROWS_PERCENT = ps.get(4);
	}
}
