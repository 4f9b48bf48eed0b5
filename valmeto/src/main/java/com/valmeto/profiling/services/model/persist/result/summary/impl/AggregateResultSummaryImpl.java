/*
 * Implements the aggregate statistics summary: minimum and maximum values and lengths, an average,
 * standard deviation and median kept as strings, a null count and percent, and a lazily created
 * list of rank detail entries. Proxy checking and identity come from
 * FieldFunctionResultSummaryImpl; this class adds its own property lookup, change notification and
 * null guard. Each setter checks the proxy, stores the value and reports a change when it differs.
 * The generic accessors route property ids 0 to 9 to these fields and pass any other id to the
 * superclass.
 */
package com.valmeto.profiling.services.model.persist.result.summary.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummary;
import com.valmeto.profiling.services.model.persist.result.summary.AggregateResultSummaryDetail;
import com.valmeto.profiling.services.model.persist.result.summary.SummaryIPackage;
import java.util.List;
import java.util.Objects;

public class AggregateResultSummaryImpl extends FieldFunctionResultSummaryImpl implements AggregateResultSummary {
	private static final long serialVersionUID = 1L;

	/**
	 * String statistics default to "", and setters turn null into "", so only iInverseSet can
	 * leave them null.
	 */
	protected String minimumValue = "";
	protected String maximumValue = "";
	/**
	 * Lengths start at -1, not 0; nothing here stops a setter from storing -1 or any other int.
	 */
	protected int minimumLength = -1;
	protected int maximumLength = -1;
	protected String averageValue = "";
	protected String standardDeviation = "";
	protected String median = "";
	protected long nullCount = 0L;
	protected float nullPercent = 0.0f;
	/**
	 * Stays null until getRankDetails first runs; hasRankDetails reads it without creating it.
	 */
	protected IMFAbstractList<AggregateResultSummaryDetail> rankDetails;

	public AggregateResultSummaryImpl() {
		iSetIClass(SummaryIPackage.I_INSTANCE.getAggregateResultSummaryIClass());
	}

	public AggregateResultSummaryImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Index into getAllProperties(true); id 9 yields the rank-details property used to build the
	 * list.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * A change from 12 to 12 is skipped because the boxed Integers are equal under Objects.equals.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * iSet calls this for the four primitive-backed properties, ids 2, 3, 7 and 8, so a null fails
	 * with a named message instead of an unboxing error.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getMinimumValue() {
		iCheckProxy();
		return minimumValue;
	}

	public void setMinimumValue(String value) {
		iCheckProxy();
		String oldValue = minimumValue;
		// Null becomes ""; the event compares the stored value, so setting null over "" sends
		// nothing.
		minimumValue = value == null ? "" : value;
		iChanged(0, oldValue, minimumValue);
	}

	public String getMaximumValue() {
		iCheckProxy();
		return maximumValue;
	}

	public void setMaximumValue(String value) {
		iCheckProxy();
		String oldValue = maximumValue;
		maximumValue = value == null ? "" : value;
		iChanged(1, oldValue, maximumValue);
	}

	public int getMinimumLength() {
		iCheckProxy();
		return minimumLength;
	}

	public void setMinimumLength(int value) {
		iCheckProxy();
		int oldValue = minimumLength;
		minimumLength = value;
		iChanged(2, oldValue, minimumLength);
	}

	public int getMaximumLength() {
		iCheckProxy();
		return maximumLength;
	}

	public void setMaximumLength(int value) {
		iCheckProxy();
		int oldValue = maximumLength;
		maximumLength = value;
		iChanged(3, oldValue, maximumLength);
	}

	public String getAverageValue() {
		iCheckProxy();
		return averageValue;
	}

	public void setAverageValue(String value) {
		iCheckProxy();
		String oldValue = averageValue;
		averageValue = value == null ? "" : value;
		iChanged(4, oldValue, averageValue);
	}

	public String getStandardDeviation() {
		iCheckProxy();
		return standardDeviation;
	}

	public void setStandardDeviation(String value) {
		iCheckProxy();
		String oldValue = standardDeviation;
		standardDeviation = value == null ? "" : value;
		iChanged(5, oldValue, standardDeviation);
	}

	public String getMedian() {
		iCheckProxy();
		return median;
	}

	public void setMedian(String value) {
		iCheckProxy();
		String oldValue = median;
		median = value == null ? "" : value;
		iChanged(6, oldValue, median);
	}

	public long getNullCount() {
		iCheckProxy();
		return nullCount;
	}

	public void setNullCount(long value) {
		iCheckProxy();
		long oldValue = nullCount;
		nullCount = value;
		iChanged(7, oldValue, nullCount);
	}

	public float getNullPercent() {
		iCheckProxy();
		return nullPercent;
	}

	public void setNullPercent(float value) {
		iCheckProxy();
		float oldValue = nullPercent;
		nullPercent = value;
		// Boxed Float comparison treats NaN as equal to NaN and 0.0f as different from -0.0f, so
		// those cases decide whether an event fires.
		iChanged(8, oldValue, nullPercent);
	}

	public List<AggregateResultSummaryDetail> getRankDetails() {
		iCheckProxy();
		// The list is created once, with this object as owner and property 9, and reused on later
		// calls; callers change rank details through this list.
		if (rankDetails == null) rankDetails = IListCreator.createBaseList(this, iProp(9), null);
		return rankDetails;
	}

	public boolean hasRankDetails() {
		iCheckProxy();
		// Returns false both for a list never created and for an empty one, and unlike
		// getRankDetails it does not create the list.
		return rankDetails != null && rankDetails.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects properties outside this object's class before the id switch, so an id from
		// another class cannot reach the wrong field.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getMinimumValue();
			case 1: return getMaximumValue();
			case 2: return getMinimumLength();
			case 3: return getMaximumLength();
			case 4: return getAverageValue();
			case 5: return getStandardDeviation();
			case 6: return getMedian();
			case 7: return getNullCount();
			case 8: return getNullPercent();
			// Returns the live list held in the field, creating it on demand.
			case 9: return getRankDetails();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setMinimumValue((String) value); break;
			case 1: setMaximumValue((String) value); break;
			// Casting a Long or any other wrapper to Integer here throws ClassCastException; the
			// value must be boxed as the exact type.
			case 2: setMinimumLength((Integer) iMandatory(property, value)); break;
			case 3: setMaximumLength((Integer) iMandatory(property, value)); break;
			case 4: setAverageValue((String) value); break;
			case 5: setStandardDeviation((String) value); break;
			case 6: setMedian((String) value); break;
			case 7: setNullCount((Long) iMandatory(property, value)); break;
			case 8: setNullPercent((Float) iMandatory(property, value)); break;
			// The collection reference itself cannot be replaced; add or remove entries on the
			// list from getRankDetails instead.
			case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Answers emptiness for collection properties without forcing the rank list into existence.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return hasRankDetails();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Assigns fields with no proxy check, no null-to-empty conversion and no change event; the
	 * rank list is still refused.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: minimumValue = (String) value; break;
			case 1: maximumValue = (String) value; break;
			case 2: minimumLength = (Integer) value; break;
			case 3: maximumLength = (Integer) value; break;
			case 4: averageValue = (String) value; break;
			case 5: standardDeviation = (String) value; break;
			case 6: median = (String) value; break;
			case 7: nullCount = (Long) value; break;
			case 8: nullPercent = (Float) value; break;
			case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Publishes the IProperty handles at indices 0 to 9, the same ids the switch statements use;
	 * any reordering of the class's properties would require changing both together.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SummaryIPackage.I_INSTANCE.getAggregateResultSummaryIClass().getAllProperties(true);
		AggregateResultSummary.Properties.MINIMUM_VALUE = ps.get(0);
		AggregateResultSummary.Properties.MAXIMUM_VALUE = ps.get(1);
		AggregateResultSummary.Properties.MINIMUM_LENGTH = ps.get(2);
		AggregateResultSummary.Properties.MAXIMUM_LENGTH = ps.get(3);
		AggregateResultSummary.Properties.AVERAGE_VALUE = ps.get(4);
		AggregateResultSummary.Properties.STANDARD_DEVIATION = ps.get(5);
		AggregateResultSummary.Properties.MEDIAN = ps.get(6);
		AggregateResultSummary.Properties.NULL_COUNT = ps.get(7);
		AggregateResultSummary.Properties.NULL_PERCENT = ps.get(8);
		AggregateResultSummary.Properties.RANK_DETAILS = ps.get(9);
	}
}
