/*
 * Implements a data domain inference summary: a reference to a DataDomainMetaData, a domain type
 * string, satisfied and null counts with their percentages, and total rows. Proxy checking is
 * inherited from FieldFunctionResultSummaryImpl, and this class adds property lookup, change
 * notification and a null guard. Setting the domain unwraps a delegating wrapper, so the stored
 * reference is the wrapped object. The generic accessors route ids 0 to 6 to these fields and pass
 * other ids to the superclass.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainInferenceResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.DataDomainMetaData;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class DataDomainInferenceResultSummaryImpl extends FieldFunctionResultSummaryImpl implements DataDomainInferenceResultSummary {
	private static final long serialVersionUID = 1L;

	/**
	 * May be null: it has no default, and neither the setter nor iSet rejects null.
	 */
	protected DataDomainMetaData dataDomain;
	protected String dataDomainType = "";
	/**
	 * Counts and percentages are stored independently; nothing here recomputes a percent when a
	 * count or total changes.
	 */
	protected long satisfiedCount = 0L;
	protected float satisfiedCountPercent = 0.0f;
	protected long nullCount = 0L;
	protected float nullCountPercent = 0.0f;
	protected long totalRows = 0L;

	public DataDomainInferenceResultSummaryImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getDataDomainInferenceResultSummaryIClass());
	}

	public DataDomainInferenceResultSummaryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Same lookup as the other summaries: id 6 maps to the total-rows handle that initIProperties
	 * publishes.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Compares with Objects.equals, so for the domain reference it uses the metadata object's
	 * equals method, not identity.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Guards the five primitive-backed ids, 2 to 6, against null before unboxing.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public DataDomainMetaData getDataDomain() {
		iCheckProxy();
		return dataDomain;
	}

	public void setDataDomain(DataDomainMetaData value) {
		iCheckProxy();
		// If the value is an IDelegatedObject, its delegatee is stored instead: passing a wrapper
		// around domain D stores D, so getDataDomain returns D, not the wrapper. Null is stored as
		// null, since instanceof is false for it.
		DataDomainMetaData newValue = value instanceof IDelegatedObject ? (DataDomainMetaData) ((IDelegatedObject) value).getDelegatee() : value;
		DataDomainMetaData oldValue = dataDomain;
		dataDomain = newValue;
		// The event carries the unwrapped new value, so listeners see what the field now holds.
		iChanged(0, oldValue, newValue);
	}

	public String getDataDomainType() {
		iCheckProxy();
		return dataDomainType;
	}

	public void setDataDomainType(String value) {
		iCheckProxy();
		String oldValue = dataDomainType;
		// Null becomes "", unlike the domain reference, which keeps null.
		dataDomainType = value == null ? "" : value;
		iChanged(1, oldValue, dataDomainType);
	}

	public long getSatisfiedCount() {
		iCheckProxy();
		return satisfiedCount;
	}

	public void setSatisfiedCount(long value) {
		iCheckProxy();
		long oldValue = satisfiedCount;
		satisfiedCount = value;
		iChanged(2, oldValue, satisfiedCount);
	}

	public float getSatisfiedCountPercent() {
		iCheckProxy();
		return satisfiedCountPercent;
	}

	public void setSatisfiedCountPercent(float value) {
		iCheckProxy();
		float oldValue = satisfiedCountPercent;
		satisfiedCountPercent = value;
		// Boxed Float comparison treats NaN as equal to itself, so repeating a NaN percent sends
		// no event.
		iChanged(3, oldValue, satisfiedCountPercent);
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

	public float getNullCountPercent() {
		iCheckProxy();
		return nullCountPercent;
	}

	public void setNullCountPercent(float value) {
		iCheckProxy();
		float oldValue = nullCountPercent;
		nullCountPercent = value;
		iChanged(5, oldValue, nullCountPercent);
	}

	public long getTotalRows() {
		iCheckProxy();
		return totalRows;
	}

	public void setTotalRows(long value) {
		iCheckProxy();
		long oldValue = totalRows;
		totalRows = value;
		iChanged(6, oldValue, totalRows);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDataDomain();
			case 1: return getDataDomainType();
			case 2: return getSatisfiedCount();
			case 3: return getSatisfiedCountPercent();
			case 4: return getNullCount();
			case 5: return getNullCountPercent();
			case 6: return getTotalRows();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// No iMandatory here: a null domain is accepted, the setter still unwraps delegates,
			// and a value of another type fails the cast.
			case 0: setDataDomain((DataDomainMetaData) value); break;
			case 1: setDataDomainType((String) value); break;
			case 2: setSatisfiedCount((Long) iMandatory(property, value)); break;
			case 3: setSatisfiedCountPercent((Float) iMandatory(property, value)); break;
			case 4: setNullCount((Long) iMandatory(property, value)); break;
			case 5: setNullCountPercent((Float) iMandatory(property, value)); break;
			// Each primitive id rejects null and needs the exact wrapper type; an Integer for
			// total rows fails the Long cast.
			case 6: setTotalRows((Long) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Skips the delegate unwrapping, so a wrapper passed here is stored as the wrapper
			// itself.
			case 0: dataDomain = (DataDomainMetaData) value; break;
			case 1: dataDomainType = (String) value; break;
			case 2: satisfiedCount = (Long) value; break;
			case 3: satisfiedCountPercent = (Float) value; break;
			case 4: nullCount = (Long) value; break;
			case 5: nullCountPercent = (Float) value; break;
			case 6: totalRows = (Long) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Publishes indices 0 to 6 in the same order as the switch cases; the ids the setters pass to
	 * iChanged rely on the same positions.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getDataDomainInferenceResultSummaryIClass().getAllProperties(true);
		DataDomainInferenceResultSummary.Properties.DATA_DOMAIN = ps.get(0);
		DataDomainInferenceResultSummary.Properties.DATA_DOMAIN_TYPE = ps.get(1);
		DataDomainInferenceResultSummary.Properties.SATISFIED_COUNT = ps.get(2);
		DataDomainInferenceResultSummary.Properties.SATISFIED_COUNT_PERCENT = ps.get(3);
		DataDomainInferenceResultSummary.Properties.NULL_COUNT = ps.get(4);
		DataDomainInferenceResultSummary.Properties.NULL_COUNT_PERCENT = ps.get(5);
		DataDomainInferenceResultSummary.Properties.TOTAL_ROWS = ps.get(6);
	}
}
