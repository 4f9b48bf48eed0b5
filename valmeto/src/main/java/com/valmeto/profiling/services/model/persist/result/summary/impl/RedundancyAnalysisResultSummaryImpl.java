/*
 * Holds the result of a redundancy check between a parent and a child column: the source and
 * column name on each side, each side's total rows and an overlap percentage, all kept as plain
 * fields that default to "" or zero. Typed setters turn a null string into "" and report changes
 * through iChanged. The reflective iGet, iSet and iInverseSet map property ids 1 to 7 onto these
 * fields and leave id 0, resultFields, to the base class. An object built with the identity
 * constructor is a proxy, and its typed accessors throw until it resolves.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.RedundancyAnalysisResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class RedundancyAnalysisResultSummaryImpl extends RecordFunctionResultSummaryImpl implements RedundancyAnalysisResultSummary {
	private static final long serialVersionUID = 1L;

	protected String parentSourceName = "";
	protected String parentColumnName = "";
	protected long parentTotalRows = 0L;
	protected String childSourceName = "";
	protected String childColumnName = "";
	protected long childTotalRows = 0L;
	protected float overlapPercent = 0.0f;

	/**
	 * Binds the instance to its IClass first, because iGetIClass, containsIProperty and iProp
	 * below all read that binding.
	 */
	public RedundancyAnalysisResultSummaryImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getRedundancyAnalysisResultSummaryIClass());
	}

	/**
	 * Marks the object as a proxy for the given identity, so every typed getter and setter here
	 * throws from iCheckProxy until the object resolves.
	 */
	public RedundancyAnalysisResultSummaryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Sends an event only when a listener is active and the boxed values differ by Objects.equals.
	 * Setting parentTotalRows from 5 to 5 compares Long 5 with Long 5 and sends nothing, while
	 * overlapPercent going from 0.0f to -0.0f counts as a change because Float.equals compares bit
	 * patterns.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Rejects null for the properties backed by primitives, which gives a named
	 * IllegalArgumentException instead of a NullPointerException when the cast value is unboxed.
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
		// After a typed set the field is never null; replacing "" with null stores "" again and,
		// since old and new compare equal, sends no event.
		parentSourceName = value == null ? "" : value;
		iChanged(1, oldValue, parentSourceName);
	}

	public String getParentColumnName() {
		iCheckProxy();
		return parentColumnName;
	}

	public void setParentColumnName(String value) {
		iCheckProxy();
		String oldValue = parentColumnName;
		parentColumnName = value == null ? "" : value;
		iChanged(2, oldValue, parentColumnName);
	}

	public long getParentTotalRows() {
		iCheckProxy();
		return parentTotalRows;
	}

	public void setParentTotalRows(long value) {
		iCheckProxy();
		long oldValue = parentTotalRows;
		parentTotalRows = value;
		// The literal id must equal this field's property id, because iChanged turns it into the
		// property object through iProp; 3 here matches case 3 below.
		iChanged(3, oldValue, parentTotalRows);
	}

	public String getChildSourceName() {
		iCheckProxy();
		return childSourceName;
	}

	public void setChildSourceName(String value) {
		iCheckProxy();
		String oldValue = childSourceName;
		childSourceName = value == null ? "" : value;
		iChanged(4, oldValue, childSourceName);
	}

	public String getChildColumnName() {
		iCheckProxy();
		return childColumnName;
	}

	public void setChildColumnName(String value) {
		iCheckProxy();
		String oldValue = childColumnName;
		childColumnName = value == null ? "" : value;
		iChanged(5, oldValue, childColumnName);
	}

	public long getChildTotalRows() {
		iCheckProxy();
		return childTotalRows;
	}

	public void setChildTotalRows(long value) {
		iCheckProxy();
		long oldValue = childTotalRows;
		childTotalRows = value;
		iChanged(6, oldValue, childTotalRows);
	}

	public float getOverlapPercent() {
		iCheckProxy();
		return overlapPercent;
	}

	public void setOverlapPercent(float value) {
		iCheckProxy();
		float oldValue = overlapPercent;
		overlapPercent = value;
		iChanged(7, oldValue, overlapPercent);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * The encrypted flag reaches only the superclass; ids 1 to 7 return the field boxed, so id 3
	 * yields a Long and id 7 a Float.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getParentSourceName();
			case 2: return getParentColumnName();
			case 3: return getParentTotalRows();
			case 4: return getChildSourceName();
			case 5: return getChildColumnName();
			case 6: return getChildTotalRows();
			case 7: return getOverlapPercent();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// String ids hand null straight to the setter, which stores ""; the numeric ids below
			// go through iMandatory first.
			case 1: setParentSourceName((String) value); break;
			case 2: setParentColumnName((String) value); break;
			// The cast needs the exact box type, so an Integer passed for id 3 fails with
			// ClassCastException, while a null fails earlier in iMandatory.
			case 3: setParentTotalRows((Long) iMandatory(property, value)); break;
			case 4: setChildSourceName((String) value); break;
			case 5: setChildColumnName((String) value); break;
			case 6: setChildTotalRows((Long) iMandatory(property, value)); break;
			case 7: setOverlapPercent((Float) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the fields directly, with no proxy check, no null-to-"" step and no change event, and
	 * casts values the same way iSet does.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: parentSourceName = (String) value; break;
			case 2: parentColumnName = (String) value; break;
			case 3: parentTotalRows = (Long) value; break;
			case 4: childSourceName = (String) value; break;
			case 5: childColumnName = (String) value; break;
			case 6: childTotalRows = (Long) value; break;
			case 7: overlapPercent = (Float) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the interface's Properties constants from the class's full property list, and
	 * positions 1 to 7 must line up with the switch ids, since position 0 is the inherited
	 * resultFields.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getRedundancyAnalysisResultSummaryIClass().getAllProperties(true);
		RedundancyAnalysisResultSummary.Properties.PARENT_SOURCE_NAME = ps.get(1);
		RedundancyAnalysisResultSummary.Properties.PARENT_COLUMN_NAME = ps.get(2);
		RedundancyAnalysisResultSummary.Properties.PARENT_TOTAL_ROWS = ps.get(3);
		RedundancyAnalysisResultSummary.Properties.CHILD_SOURCE_NAME = ps.get(4);
		RedundancyAnalysisResultSummary.Properties.CHILD_COLUMN_NAME = ps.get(5);
		RedundancyAnalysisResultSummary.Properties.CHILD_TOTAL_ROWS = ps.get(6);
		RedundancyAnalysisResultSummary.Properties.OVERLAP_PERCENT = ps.get(7);
	}
}
