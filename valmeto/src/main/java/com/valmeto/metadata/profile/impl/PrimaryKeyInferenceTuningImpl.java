/*
 * Holds four tuning settings for primary key inference: a row limit, a maximum number of key
 * columns, a boolean flag and a confidence percentage. Each setter saves the old value, stores the
 * new one and calls iChanged with its property id, 0 to 3. iChanged notifies the runtime's change
 * listener only when listening is active and the value differs. The generic iSet path refuses null
 * through iMandatory before unboxing, whereas iInverseSet stores values straight into the fields
 * without events.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.PrimaryKeyInferenceTuning;
import com.valmeto.metadata.profile.ProfileIPackage;
import java.util.List;
import java.util.Objects;

public class PrimaryKeyInferenceTuningImpl extends ProfileTuningImpl implements PrimaryKeyInferenceTuning {
	private static final long serialVersionUID = 1L;

	/**
	 * All four fields start at zero or false until set.
	 */
	protected long maximumRows = 0L;
	protected int maxKeyColumns = 0;
	protected boolean minimumPercentConfidence = false;
	protected float minimumConfidencePercent = 0.0f;

	public PrimaryKeyInferenceTuningImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getPrimaryKeyInferenceTuningIClass());
	}

	protected IProperty iProp(int id) {
		// Resolves an id by position in the class's full property list on each call; ids 0 to 3
		// are the positions initIProperties reads.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Old and new values arrive boxed, so setMaxKeyColumns(5) over 5 compares two equal
		// Integers and fires nothing, while 5 over 3 fires one event with 3 and 5.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Without this, a null passed to iSet would fail as a NullPointerException during unboxing
		// rather than as a named error.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public long getMaximumRows() {
		iCheckProxy();
		return maximumRows;
	}

	public void setMaximumRows(long value) {
		iCheckProxy();
		long oldValue = maximumRows;
		maximumRows = value;
		iChanged(0, oldValue, maximumRows);
	}

	public int getMaxKeyColumns() {
		iCheckProxy();
		return maxKeyColumns;
	}

	public void setMaxKeyColumns(int value) {
		iCheckProxy();
		int oldValue = maxKeyColumns;
		maxKeyColumns = value;
		iChanged(1, oldValue, maxKeyColumns);
	}

	public boolean isMinimumPercentConfidence() {
		iCheckProxy();
		return minimumPercentConfidence;
	}

	public void setMinimumPercentConfidence(boolean value) {
		iCheckProxy();
		boolean oldValue = minimumPercentConfidence;
		minimumPercentConfidence = value;
		iChanged(2, oldValue, minimumPercentConfidence);
	}

	public float getMinimumConfidencePercent() {
		iCheckProxy();
		return minimumConfidencePercent;
	}

	public void setMinimumConfidencePercent(float value) {
		iCheckProxy();
		float oldValue = minimumConfidencePercent;
		minimumConfidencePercent = value;
		iChanged(3, oldValue, minimumConfidencePercent);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Primitive fields are returned boxed, for example the long row limit as a Long.
			case 0: return getMaximumRows();
			case 1: return getMaxKeyColumns();
			case 2: return isMinimumPercentConfidence();
			case 3: return getMinimumConfidencePercent();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Each value must already be the exact wrapper type; an Integer given for the long row
			// limit throws ClassCastException instead of widening.
			case 0: setMaximumRows((Long) iMandatory(property, value)); break;
			case 1: setMaxKeyColumns((Integer) iMandatory(property, value)); break;
			case 2: setMinimumPercentConfidence((Boolean) iMandatory(property, value)); break;
			case 3: setMinimumConfidencePercent((Float) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Bypasses iChanged, so no listener sees these writes; a null value throws
			// NullPointerException on unboxing.
			case 0: maximumRows = (Long) value; break;
			case 1: maxKeyColumns = (Integer) value; break;
			case 2: minimumPercentConfidence = (Boolean) value; break;
			case 3: minimumConfidencePercent = (Float) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getPrimaryKeyInferenceTuningIClass().getAllProperties(true);
		// Positions 0 to 3 must stay aligned with the ids used in the setters and the switches
		// above.
		PrimaryKeyInferenceTuning.Properties.MAXIMUM_ROWS = ps.get(0);
		PrimaryKeyInferenceTuning.Properties.MAX_KEY_COLUMNS = ps.get(1);
		PrimaryKeyInferenceTuning.Properties.MINIMUM_PERCENT_CONFIDENCE = ps.get(2);
		PrimaryKeyInferenceTuning.Properties.MINIMUM_CONFIDENCE_PERCENT = ps.get(3);
	}
}
