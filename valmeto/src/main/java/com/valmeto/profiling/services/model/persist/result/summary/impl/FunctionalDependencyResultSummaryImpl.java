/*
 * Holds the result summary of a functional-dependency check across record fields: the dependent
 * field, the determinant size, counts of satisfied, null and total rows, and a valid-rows
 * percentage. It extends the record-function summary base, from which it takes the proxy check,
 * iProp and the identity. Its own properties use ids 1 to 6, and id 0 together with any other id
 * falls through to the superclass in iGet, iSet and iInverseSet. The static initIProperties uses
 * the same positions 1 to 6.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.FunctionalDependencyResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class FunctionalDependencyResultSummaryImpl extends RecordFunctionResultSummaryImpl implements FunctionalDependencyResultSummary {
	private static final long serialVersionUID = 1L;

	/**
	 * Non-null by default, and setDependentField maps null back to the empty string.
	 */
	protected String dependentField = "";
	protected int determinantSize = 0;
	protected long satisfiedCount = 0L;
	protected long nullCount = 0L;
	protected long totalRows = 0L;
	protected float validRowsPercent = 0.0f;

	public FunctionalDependencyResultSummaryImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getFunctionalDependencyResultSummaryIClass());
	}

	/**
	 * Calls the no-arg constructor to set the IClass, then marks the object as a proxy with the
	 * given identity, using the inherited fields.
	 */
	public FunctionalDependencyResultSummaryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Sends an event only while the listener is active and the boxed values differ. For example,
	 * setting nullCount from 3 to 3 fires nothing, while changing determinantSize from 2 to 3
	 * fires once for id 2.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Protects the primitive-backed setters called from iSet, reporting null with the property
	 * name rather than failing on unboxing.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getDependentField() {
		iCheckProxy();
		return dependentField;
	}

	public void setDependentField(String value) {
		iCheckProxy();
		String oldValue = dependentField;
		dependentField = value == null ? "" : value;
		// Id 1 is the first local id; this class never handles id 0 itself.
		iChanged(1, oldValue, dependentField);
	}

	public int getDeterminantSize() {
		iCheckProxy();
		return determinantSize;
	}

	public void setDeterminantSize(int value) {
		iCheckProxy();
		int oldValue = determinantSize;
		determinantSize = value;
		iChanged(2, oldValue, determinantSize);
	}

	public long getSatisfiedCount() {
		iCheckProxy();
		return satisfiedCount;
	}

	public void setSatisfiedCount(long value) {
		iCheckProxy();
		long oldValue = satisfiedCount;
		satisfiedCount = value;
		iChanged(3, oldValue, satisfiedCount);
	}

	public long getNullCount() {
		iCheckProxy();
		return nullCount;
	}

	public void setNullCount(long value) {
		iCheckProxy();
		long oldValue = nullCount;
		nullCount = value;
		iChanged(4, oldValue, nullCount);
	}

	public long getTotalRows() {
		iCheckProxy();
		return totalRows;
	}

	public void setTotalRows(long value) {
		iCheckProxy();
		long oldValue = totalRows;
		totalRows = value;
		iChanged(5, oldValue, totalRows);
	}

	public float getValidRowsPercent() {
		iCheckProxy();
		return validRowsPercent;
	}

	public void setValidRowsPercent(float value) {
		iCheckProxy();
		float oldValue = validRowsPercent;
		validRowsPercent = value;
		iChanged(6, oldValue, validRowsPercent);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Ids 1 to 6 return this class's fields, with primitives boxed; any other id and the encrypted
	 * flag go to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getDependentField();
			case 2: return getDeterminantSize();
			case 3: return getSatisfiedCount();
			case 4: return getNullCount();
			case 5: return getTotalRows();
			case 6: return getValidRowsPercent();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Null is allowed here and is stored as the empty string.
			case 1: setDependentField((String) value); break;
			// The boxed type must match exactly. An Integer is needed for id 2 and a Long for ids
			// 3 to 5, so passing Long 2L for id 2 fails the cast.
			case 2: setDeterminantSize((Integer) iMandatory(property, value)); break;
			case 3: setSatisfiedCount((Long) iMandatory(property, value)); break;
			case 4: setNullCount((Long) iMandatory(property, value)); break;
			case 5: setTotalRows((Long) iMandatory(property, value)); break;
			case 6: setValidRowsPercent((Float) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the fields directly, without the proxy check, null mapping or change events; a null
	 * for ids 2 to 6 fails on unboxing.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: dependentField = (String) value; break;
			case 2: determinantSize = (Integer) value; break;
			case 3: satisfiedCount = (Long) value; break;
			case 4: nullCount = (Long) value; break;
			case 5: totalRows = (Long) value; break;
			case 6: validRowsPercent = (Float) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the Properties constants from positions 1 to 6 and leaves position 0 to the
	 * superclass; this must run before those constants are read.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getFunctionalDependencyResultSummaryIClass().getAllProperties(true);
		FunctionalDependencyResultSummary.Properties.DEPENDENT_FIELD = ps.get(1);
		FunctionalDependencyResultSummary.Properties.DETERMINANT_SIZE = ps.get(2);
		FunctionalDependencyResultSummary.Properties.SATISFIED_COUNT = ps.get(3);
		FunctionalDependencyResultSummary.Properties.NULL_COUNT = ps.get(4);
		FunctionalDependencyResultSummary.Properties.TOTAL_ROWS = ps.get(5);
		FunctionalDependencyResultSummary.Properties.VALID_ROWS_PERCENT = ps.get(6);
	}
}
