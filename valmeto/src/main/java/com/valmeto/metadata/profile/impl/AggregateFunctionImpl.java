/*
 * Implements AggregateFunction as ten boolean flags on top of FieldFunctionImpl, all false by
 * default. Each typed setter calls iCheckProxy, swaps the field and passes the old and new values
 * to iChanged under a fixed property id from 9 to 18. The generic iGet, iSet and iInverseSet
 * dispatch on the same ids and hand any other id to the superclass. initIProperties binds the
 * handles by list position, so each handle's index in getAllProperties(true) must equal the id
 * used in the switches.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.AggregateFunction;
import com.valmeto.metadata.profile.ProfileIPackage;
import java.util.List;

public class AggregateFunctionImpl extends FieldFunctionImpl implements AggregateFunction {
	private static final long serialVersionUID = 1L;

	/**
	 * The fields follow property ids 9 through 18, from minimumValue to bottomRank.
	 */
	protected boolean minimumValue = false;
	protected boolean maximumValue = false;
	protected boolean minimumLength = false;
	protected boolean maximumLength = false;
	protected boolean avg = false;
	protected boolean standardDeviation = false;
	protected boolean median = false;
	protected boolean nullCount = false;
	protected boolean topRank = false;
	protected boolean bottomRank = false;

	/**
	 * Sets the AggregateFunction IClass, so the containsIProperty checks in the generic accessors
	 * use this class's property set.
	 */
	public AggregateFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getAggregateFunctionIClass());
	}

	/**
	 * Builds a proxy: runs the plain constructor for the IClass, then sets iIsProxy and stores the
	 * identity. Every typed accessor runs iCheckProxy before touching a field.
	 */
	public AggregateFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public boolean isMinimumValue() {
		iCheckProxy();
		return minimumValue;
	}

	public void setMinimumValue(boolean value) {
		iCheckProxy();
		// The old value is captured before the assignment so iChanged receives both, for example
		// false then true when a flag is first enabled.
		boolean oldValue = minimumValue;
		minimumValue = value;
		iChanged(9, oldValue, minimumValue);
	}

	public boolean isMaximumValue() {
		iCheckProxy();
		return maximumValue;
	}

	public void setMaximumValue(boolean value) {
		iCheckProxy();
		boolean oldValue = maximumValue;
		maximumValue = value;
		iChanged(10, oldValue, maximumValue);
	}

	public boolean isMinimumLength() {
		iCheckProxy();
		return minimumLength;
	}

	public void setMinimumLength(boolean value) {
		iCheckProxy();
		boolean oldValue = minimumLength;
		minimumLength = value;
		iChanged(11, oldValue, minimumLength);
	}

	public boolean isMaximumLength() {
		iCheckProxy();
		return maximumLength;
	}

	public void setMaximumLength(boolean value) {
		iCheckProxy();
		boolean oldValue = maximumLength;
		maximumLength = value;
		iChanged(12, oldValue, maximumLength);
	}

	public boolean isAvg() {
		iCheckProxy();
		return avg;
	}

	public void setAvg(boolean value) {
		iCheckProxy();
		boolean oldValue = avg;
		avg = value;
		iChanged(13, oldValue, avg);
	}

	public boolean isStandardDeviation() {
		iCheckProxy();
		return standardDeviation;
	}

	public void setStandardDeviation(boolean value) {
		iCheckProxy();
		boolean oldValue = standardDeviation;
		standardDeviation = value;
		iChanged(14, oldValue, standardDeviation);
	}

	public boolean isMedian() {
		iCheckProxy();
		return median;
	}

	public void setMedian(boolean value) {
		iCheckProxy();
		boolean oldValue = median;
		median = value;
		iChanged(15, oldValue, median);
	}

	public boolean isNullCount() {
		iCheckProxy();
		return nullCount;
	}

	public void setNullCount(boolean value) {
		iCheckProxy();
		boolean oldValue = nullCount;
		nullCount = value;
		iChanged(16, oldValue, nullCount);
	}

	public boolean isTopRank() {
		iCheckProxy();
		return topRank;
	}

	public void setTopRank(boolean value) {
		iCheckProxy();
		boolean oldValue = topRank;
		topRank = value;
		iChanged(17, oldValue, topRank);
	}

	public boolean isBottomRank() {
		iCheckProxy();
		return bottomRank;
	}

	public void setBottomRank(boolean value) {
		iCheckProxy();
		boolean oldValue = bottomRank;
		bottomRank = value;
		iChanged(18, oldValue, bottomRank);
	}

	/**
	 * Shorthand for the two-argument form with encrypted set to false.
	 */
	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property outside this IClass is rejected with the com.valmeto.core
		// IllegalArgumentException before its id is read, so a foreign property with a matching id
		// cannot reach these fields.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 9 to 18 return the boxed flag; for example id 15 yields isMedian(). Every other id
		// goes to FieldFunctionImpl.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return isMinimumValue();
			case 10: return isMaximumValue();
			case 11: return isMinimumLength();
			case 12: return isMaximumLength();
			case 13: return isAvg();
			case 14: return isStandardDeviation();
			case 15: return isMedian();
			case 16: return isNullCount();
			case 17: return isTopRank();
			case 18: return isBottomRank();
			default: return super.iGet(property, encrypted);
		}
	}

	/**
	 * Delegates with encrypted set to false.
	 */
	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Each flag value passes through iMandatory and a Boolean cast and then the typed setter, so
	 * the proxy check and iChanged still happen, just as with direct calls.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: setMinimumValue((Boolean) iMandatory(property, value)); break;
			case 10: setMaximumValue((Boolean) iMandatory(property, value)); break;
			case 11: setMinimumLength((Boolean) iMandatory(property, value)); break;
			case 12: setMaximumLength((Boolean) iMandatory(property, value)); break;
			case 13: setAvg((Boolean) iMandatory(property, value)); break;
			case 14: setStandardDeviation((Boolean) iMandatory(property, value)); break;
			case 15: setMedian((Boolean) iMandatory(property, value)); break;
			case 16: setNullCount((Boolean) iMandatory(property, value)); break;
			case 17: setTopRank((Boolean) iMandatory(property, value)); break;
			case 18: setBottomRank((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Assigns the fields directly, skipping the iCheckProxy and iChanged calls the setters make.
	 * The value must be a non-null Boolean, since the cast and the unboxing fail otherwise.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: minimumValue = (Boolean) value; break;
			case 10: maximumValue = (Boolean) value; break;
			case 11: minimumLength = (Boolean) value; break;
			case 12: maximumLength = (Boolean) value; break;
			case 13: avg = (Boolean) value; break;
			case 14: standardDeviation = (Boolean) value; break;
			case 15: median = (Boolean) value; break;
			case 16: nullCount = (Boolean) value; break;
			case 17: topRank = (Boolean) value; break;
			case 18: bottomRank = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Reads getAllProperties(true) and takes positions 9 to 18. If the list order shifted, the
	 * handles would point at other properties while the switches kept using the ids.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getAggregateFunctionIClass().getAllProperties(true);
		AggregateFunction.Properties.MINIMUM_VALUE = ps.get(9);
		AggregateFunction.Properties.MAXIMUM_VALUE = ps.get(10);
		AggregateFunction.Properties.MINIMUM_LENGTH = ps.get(11);
		AggregateFunction.Properties.MAXIMUM_LENGTH = ps.get(12);
		AggregateFunction.Properties.AVG = ps.get(13);
		AggregateFunction.Properties.STANDARD_DEVIATION = ps.get(14);
		AggregateFunction.Properties.MEDIAN = ps.get(15);
		AggregateFunction.Properties.NULL_COUNT = ps.get(16);
		AggregateFunction.Properties.TOP_RANK = ps.get(17);
		AggregateFunction.Properties.BOTTOM_RANK = ps.get(18);
	}
}
