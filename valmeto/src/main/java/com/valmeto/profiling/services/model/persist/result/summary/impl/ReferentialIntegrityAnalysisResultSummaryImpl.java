/*
 * Holds the outcome of a referential-integrity check between a parent and a child source: for each
 * side its name, total rows, null count and percent, and unmatched rows and percent, plus the
 * number of joined rows. Every value is stored exactly as set; nothing here derives a percentage
 * from its counts or checks one field against another. Typed setters pass iCheckProxy and report
 * changes via iChanged. The reflective iGet, iSet and iInverseSet map ids 1 to 6 to the parent
 * fields, 7 to 12 to the child fields and 13 to joinedRows, and send id 0 to the base class.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.ReferentialIntegrityAnalysisResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class ReferentialIntegrityAnalysisResultSummaryImpl extends RecordFunctionResultSummaryImpl implements ReferentialIntegrityAnalysisResultSummary {
	private static final long serialVersionUID = 1L;

	/**
	 * These initial values equal the defaults declared for the same properties in
	 * SummaryIPackageImpl, so a fresh object and the model agree before any set.
	 */
	protected String parentSourceName = "";
	protected long parentTotalRows = 0L;
	protected long parentNullCount = 0L;
	protected float parentNullPercent = 0.0f;
	protected long parentUnmatchedRows = 0L;
	protected float parentUnmatchedRowsPercent = 0.0f;
	protected String childSourceName = "";
	protected long childTotalRows = 0L;
	protected long childNullCount = 0L;
	protected float childNullPercent = 0.0f;
	protected long childUnmatchedRows = 0L;
	protected float childUnmatchedRowsPercent = 0.0f;
	protected long joinedRows = 0L;

	/**
	 * Sets the IClass before anything else, because containsIProperty, iProp and the error
	 * messages all read it.
	 */
	public ReferentialIntegrityAnalysisResultSummaryImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getReferentialIntegrityAnalysisResultSummaryIClass());
	}

	/**
	 * In proxy form only the identity is usable; typed access throws until iCheckProxy can resolve
	 * the object.
	 */
	public ReferentialIntegrityAnalysisResultSummaryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * iProp turns each setter's literal id into the property object, so that number must equal the
	 * field's id, for example 13 for joinedRows. An event goes out only when the listener is
	 * active and the boxed old and new values differ by Objects.equals.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Used only for the long and float ids, whose setters take primitives; a null there would
	 * otherwise fail while being unboxed, with a bare NullPointerException.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getParentSourceName() {
		iCheckProxy();
		return parentSourceName;
	}

	public void setParentSourceName(String value) {
		iCheckProxy();
		String oldValue = parentSourceName;
		// A null name is stored as "", so going from "" to null sends no event.
		parentSourceName = value == null ? "" : value;
		iChanged(1, oldValue, parentSourceName);
	}

	public long getParentTotalRows() {
		iCheckProxy();
		return parentTotalRows;
	}

	public void setParentTotalRows(long value) {
		iCheckProxy();
		long oldValue = parentTotalRows;
		// There is no range check, so a negative count, or a total smaller than the null or
		// unmatched count, is stored as given.
		parentTotalRows = value;
		iChanged(2, oldValue, parentTotalRows);
	}

	public long getParentNullCount() {
		iCheckProxy();
		return parentNullCount;
	}

	public void setParentNullCount(long value) {
		iCheckProxy();
		long oldValue = parentNullCount;
		parentNullCount = value;
		iChanged(3, oldValue, parentNullCount);
	}

	public float getParentNullPercent() {
		iCheckProxy();
		return parentNullPercent;
	}

	public void setParentNullPercent(float value) {
		iCheckProxy();
		float oldValue = parentNullPercent;
		// iChanged compares floats with Float.equals: 12.5f set over 12.5f sends nothing, 0.0f
		// over -0.0f sends an event, and NaN over NaN sends nothing.
		parentNullPercent = value;
		iChanged(4, oldValue, parentNullPercent);
	}

	public long getParentUnmatchedRows() {
		iCheckProxy();
		return parentUnmatchedRows;
	}

	public void setParentUnmatchedRows(long value) {
		iCheckProxy();
		long oldValue = parentUnmatchedRows;
		parentUnmatchedRows = value;
		iChanged(5, oldValue, parentUnmatchedRows);
	}

	public float getParentUnmatchedRowsPercent() {
		iCheckProxy();
		return parentUnmatchedRowsPercent;
	}

	public void setParentUnmatchedRowsPercent(float value) {
		iCheckProxy();
		float oldValue = parentUnmatchedRowsPercent;
		parentUnmatchedRowsPercent = value;
		iChanged(6, oldValue, parentUnmatchedRowsPercent);
	}

	public String getChildSourceName() {
		iCheckProxy();
		return childSourceName;
	}

	public void setChildSourceName(String value) {
		iCheckProxy();
		String oldValue = childSourceName;
		// Same rule as for the parent name: null becomes "" and never reaches the field through
		// this setter.
		childSourceName = value == null ? "" : value;
		iChanged(7, oldValue, childSourceName);
	}

	public long getChildTotalRows() {
		iCheckProxy();
		return childTotalRows;
	}

	public void setChildTotalRows(long value) {
		iCheckProxy();
		long oldValue = childTotalRows;
		childTotalRows = value;
		iChanged(8, oldValue, childTotalRows);
	}

	public long getChildNullCount() {
		iCheckProxy();
		return childNullCount;
	}

	public void setChildNullCount(long value) {
		iCheckProxy();
		long oldValue = childNullCount;
		childNullCount = value;
		iChanged(9, oldValue, childNullCount);
	}

	public float getChildNullPercent() {
		iCheckProxy();
		return childNullPercent;
	}

	public void setChildNullPercent(float value) {
		iCheckProxy();
		float oldValue = childNullPercent;
		childNullPercent = value;
		iChanged(10, oldValue, childNullPercent);
	}

	public long getChildUnmatchedRows() {
		iCheckProxy();
		return childUnmatchedRows;
	}

	public void setChildUnmatchedRows(long value) {
		iCheckProxy();
		long oldValue = childUnmatchedRows;
		childUnmatchedRows = value;
		iChanged(11, oldValue, childUnmatchedRows);
	}

	public float getChildUnmatchedRowsPercent() {
		iCheckProxy();
		return childUnmatchedRowsPercent;
	}

	public void setChildUnmatchedRowsPercent(float value) {
		iCheckProxy();
		float oldValue = childUnmatchedRowsPercent;
		childUnmatchedRowsPercent = value;
		iChanged(12, oldValue, childUnmatchedRowsPercent);
	}

	public long getJoinedRows() {
		iCheckProxy();
		return joinedRows;
	}

	public void setJoinedRows(long value) {
		iCheckProxy();
		long oldValue = joinedRows;
		joinedRows = value;
		// joinedRows is tied to neither side's counts; it is stored and reported like any other
		// long property.
		iChanged(13, oldValue, joinedRows);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * The property at position 4, which is PARENT_NULL_PERCENT once initIProperties has run,
	 * reaches case 4 and comes back as a Float, and id 0 reaches the base class and yields the
	 * resultFields list.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		// A property of another class is rejected before its id is read, because ids repeat across
		// classes: parentTotalRows is id 2 here but id 3 in RedundancyAnalysisResultSummary.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getParentSourceName();
			case 2: return getParentTotalRows();
			case 3: return getParentNullCount();
			case 4: return getParentNullPercent();
			case 5: return getParentUnmatchedRows();
			case 6: return getParentUnmatchedRowsPercent();
			case 7: return getChildSourceName();
			case 8: return getChildTotalRows();
			case 9: return getChildNullCount();
			case 10: return getChildNullPercent();
			case 11: return getChildUnmatchedRows();
			case 12: return getChildUnmatchedRowsPercent();
			case 13: return getJoinedRows();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// String ids pass null to the setter, which stores "". Every numeric id goes through
			// iMandatory and then an exact Long or Float cast, so an Integer or Double value fails
			// with ClassCastException.
			case 1: setParentSourceName((String) value); break;
			case 2: setParentTotalRows((Long) iMandatory(property, value)); break;
			case 3: setParentNullCount((Long) iMandatory(property, value)); break;
			case 4: setParentNullPercent((Float) iMandatory(property, value)); break;
			case 5: setParentUnmatchedRows((Long) iMandatory(property, value)); break;
			case 6: setParentUnmatchedRowsPercent((Float) iMandatory(property, value)); break;
			case 7: setChildSourceName((String) value); break;
			case 8: setChildTotalRows((Long) iMandatory(property, value)); break;
			case 9: setChildNullCount((Long) iMandatory(property, value)); break;
			case 10: setChildNullPercent((Float) iMandatory(property, value)); break;
			case 11: setChildUnmatchedRows((Long) iMandatory(property, value)); break;
			case 12: setChildUnmatchedRowsPercent((Float) iMandatory(property, value)); break;
			case 13: setJoinedRows((Long) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the fields with no proxy check, no null normalization and no change event; the same
	 * casts apply, so numeric ids need a Long or a Float.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: parentSourceName = (String) value; break;
			case 2: parentTotalRows = (Long) value; break;
			case 3: parentNullCount = (Long) value; break;
			case 4: parentNullPercent = (Float) value; break;
			case 5: parentUnmatchedRows = (Long) value; break;
			case 6: parentUnmatchedRowsPercent = (Float) value; break;
			case 7: childSourceName = (String) value; break;
			case 8: childTotalRows = (Long) value; break;
			case 9: childNullCount = (Long) value; break;
			case 10: childNullPercent = (Float) value; break;
			case 11: childUnmatchedRows = (Long) value; break;
			case 12: childUnmatchedRowsPercent = (Float) value; break;
			case 13: joinedRows = (Long) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the interface's Properties constants. Positions 1 to 13 mirror the switch ids, and
	 * position 0, the inherited resultFields, is published by the base class's own
	 * initIProperties.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getReferentialIntegrityAnalysisResultSummaryIClass().getAllProperties(true);
		ReferentialIntegrityAnalysisResultSummary.Properties.PARENT_SOURCE_NAME = ps.get(1);
		ReferentialIntegrityAnalysisResultSummary.Properties.PARENT_TOTAL_ROWS = ps.get(2);
		ReferentialIntegrityAnalysisResultSummary.Properties.PARENT_NULL_COUNT = ps.get(3);
		ReferentialIntegrityAnalysisResultSummary.Properties.PARENT_NULL_PERCENT = ps.get(4);
		ReferentialIntegrityAnalysisResultSummary.Properties.PARENT_UNMATCHED_ROWS = ps.get(5);
		ReferentialIntegrityAnalysisResultSummary.Properties.PARENT_UNMATCHED_ROWS_PERCENT = ps.get(6);
		ReferentialIntegrityAnalysisResultSummary.Properties.CHILD_SOURCE_NAME = ps.get(7);
		ReferentialIntegrityAnalysisResultSummary.Properties.CHILD_TOTAL_ROWS = ps.get(8);
		ReferentialIntegrityAnalysisResultSummary.Properties.CHILD_NULL_COUNT = ps.get(9);
		ReferentialIntegrityAnalysisResultSummary.Properties.CHILD_NULL_PERCENT = ps.get(10);
		ReferentialIntegrityAnalysisResultSummary.Properties.CHILD_UNMATCHED_ROWS = ps.get(11);
		ReferentialIntegrityAnalysisResultSummary.Properties.CHILD_UNMATCHED_ROWS_PERCENT = ps.get(12);
		ReferentialIntegrityAnalysisResultSummary.Properties.JOINED_ROWS = ps.get(13);
	}
}
