/*
 * Adds one integer, the rank count, on top of ProfileTuningImpl, along with its own helpers for
 * property lookup and change notification. iProp finds a property by its position in the IClass's
 * full property list. iChanged uses iProp to tell the runtime's object change listener about real
 * changes. The generic iGet, iSet and iInverseSet map id 0 to the rank count and pass every other
 * id to the superclass.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.RankTuning;
import java.util.List;
import java.util.Objects;

public class RankTuningImpl extends ProfileTuningImpl implements RankTuning {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at zero, and a zero value is accepted by the setters like any other.
	 */
	protected int rankCount = 0;

	public RankTuningImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getRankTuningIClass());
	}

	/**
	 * Looks up by position: id 0 is the first entry of getAllProperties(true), the same entry that
	 * initIProperties stores as RANK_COUNT.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Reports a change only when the runtime listener is active and the values differ by
	 * Objects.equals. Setting rankCount from 5 to 5 compares two equal Integers and sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getRankCount() {
		iCheckProxy();
		return rankCount;
	}

	public void setRankCount(int value) {
		iCheckProxy();
		int oldValue = rankCount;
		rankCount = value;
		iChanged(0, oldValue, rankCount);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getRankCount();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iMandatory rejects a null value before the Integer is unboxed for setRankCount.
			case 0: setRankCount((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check and no notification.
			case 0: rankCount = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getRankTuningIClass().getAllProperties(true);
		RankTuning.Properties.RANK_COUNT = ps.get(0);
	}
}
