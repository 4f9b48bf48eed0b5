/*
 * Stores two tuning values for domain inference, a minimum pattern frequency and a maximum pattern
 * count, and exposes them through typed accessors and through the generic id-based iGet, iSet and
 * iInverseSet. Each setter saves the old value, assigns the new one, then calls iChanged with the
 * property id. iChanged looks the property up by that id and notifies the runtime listener only
 * when a listener is active and the value really changed. Ids 0 and 1 tie the switch cases, the
 * iChanged calls and initIProperties together.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.DomainInferenceTuning;
import com.valmeto.metadata.profile.ProfileIPackage;
import java.util.List;
import java.util.Objects;

public class DomainInferenceTuningImpl extends ProfileTuningImpl implements DomainInferenceTuning {
	private static final long serialVersionUID = 1L;

	protected float minimumPatternFrequency = 0.0f;
	protected int maximumPatterns = 0;

	public DomainInferenceTuningImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getDomainInferenceTuningIClass());
	}

	protected IProperty iProp(int id) {
		// Rebuilds the full property list on each call and takes the entry at id, so id must be a
		// valid index into getAllProperties(true).
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Primitives arrive boxed, so equality is Float.equals or Integer.equals: setting 0.5f
		// over 0.5f sends nothing, and NaN over NaN also sends nothing, because Float.equals
		// treats NaN as equal to itself.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Turns a null into an IllegalArgumentException that names the property and class, instead
		// of the NullPointerException that unboxing would raise.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public float getMinimumPatternFrequency() {
		iCheckProxy();
		return minimumPatternFrequency;
	}

	public void setMinimumPatternFrequency(float value) {
		iCheckProxy();
		float oldValue = minimumPatternFrequency;
		minimumPatternFrequency = value;
		iChanged(0, oldValue, minimumPatternFrequency);
	}

	public int getMaximumPatterns() {
		iCheckProxy();
		return maximumPatterns;
	}

	public void setMaximumPatterns(int value) {
		iCheckProxy();
		int oldValue = maximumPatterns;
		maximumPatterns = value;
		iChanged(1, oldValue, maximumPatterns);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getMinimumPatternFrequency();
			case 1: return getMaximumPatterns();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// iMandatory rejects null before the cast and unboxing; a value of another box type,
			// such as a Double, still fails the Float cast.
			case 0: setMinimumPatternFrequency((Float) iMandatory(property, value)); break;
			case 1: setMaximumPatterns((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Raw assignment with no proxy check and no notification; the value must be a non-null
			// Float, since it is unboxed into the primitive field.
			case 0: minimumPatternFrequency = (Float) value; break;
			case 1: maximumPatterns = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getDomainInferenceTuningIClass().getAllProperties(true);
		DomainInferenceTuning.Properties.MINIMUM_PATTERN_FREQUENCY = ps.get(0);
		DomainInferenceTuning.Properties.MAXIMUM_PATTERNS = ps.get(1);
	}
}
