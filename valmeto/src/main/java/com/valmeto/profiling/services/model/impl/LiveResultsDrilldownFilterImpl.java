/*
 * Holds a live drill-down filter with three values: a function type that starts at DVC, a
 * profileable record and a sampling policy. The setters for the record and the policy unwrap
 * delegated objects and store the underlying object, and every setter then reports the change
 * through iChanged. iChanged notifies the runtime's object-change listener only when listening is
 * active and the value really changed. The reflective iGet and iSet route by per-class property id
 * 0–2 to the typed accessors, while iInverseSet writes the fields directly. The internal id and
 * the proxy guard come from AbstractResultsDrilldownFilterImpl.
 */
package com.valmeto.profiling.services.model.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.FunctionType;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.profiling.services.model.LiveResultsDrilldownFilter;
import com.valmeto.profiling.services.model.ModelIPackage;
import java.util.List;
import java.util.Objects;

public class LiveResultsDrilldownFilterImpl extends AbstractResultsDrilldownFilterImpl implements LiveResultsDrilldownFilter {
	private static final long serialVersionUID = 1L;

	/**
	 * Matches the DVC default that the package declares for the functionType property.
	 */
	protected FunctionType functionType = FunctionType.DVC;
	protected ProfileableRecord profileableRecord;
	protected SamplingPolicy samplingPolicy;

	public LiveResultsDrilldownFilterImpl() {
		iSetIClass(ModelIPackage.I_INSTANCE.getLiveResultsDrilldownFilterIClass());
	}

	protected IProperty iProp(int id) {
		// Maps a per-class id to its property handle by position in the full list (true includes
		// inherited ones); the abstract parent declares none, so 0–2 are this class's own.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Objects.equals treats two nulls as equal, so null replacing null sends no event; the
		// listener gets this object, the property for the id, and both values.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public FunctionType getFunctionType() {
		iCheckProxy();
		return functionType;
	}

	public void setFunctionType(FunctionType value) {
		iCheckProxy();
		FunctionType oldValue = functionType;
		// Stored as given, with no delegate unwrapping; id 0 here matches iGet's case 0.
		functionType = value;
		iChanged(0, oldValue, functionType);
	}

	public ProfileableRecord getProfileableRecord() {
		iCheckProxy();
		return profileableRecord;
	}

	public void setProfileableRecord(ProfileableRecord value) {
		iCheckProxy();
		// A delegating wrapper is replaced by the object it wraps, so this setter stores the
		// underlying record and the event reports that object, not the wrapper.
		ProfileableRecord newValue = value instanceof IDelegatedObject ? (ProfileableRecord) ((IDelegatedObject) value).getDelegatee() : value;
		ProfileableRecord oldValue = profileableRecord;
		profileableRecord = newValue;
		// The change is compared using the unwrapped value, so setting a wrapper around the
		// current record fires no event.
		iChanged(1, oldValue, newValue);
	}

	public SamplingPolicy getSamplingPolicy() {
		iCheckProxy();
		return samplingPolicy;
	}

	public void setSamplingPolicy(SamplingPolicy value) {
		iCheckProxy();
		// Same unwrapping as the record setter, applied to the sampling policy.
		SamplingPolicy newValue = value instanceof IDelegatedObject ? (SamplingPolicy) ((IDelegatedObject) value).getDelegatee() : value;
		SamplingPolicy oldValue = samplingPolicy;
		samplingPolicy = newValue;
		iChanged(2, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		// Uses encrypted false, which only the superclass sees for ids outside 0–2.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects a property of another class before the switch, since ids are per class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 0–2 go to the typed getters, so the proxy check runs; any other id goes to the
		// superclass.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFunctionType();
			case 1: return getProfileableRecord();
			case 2: return getSamplingPolicy();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The cast happens before the setter runs, so a value of the wrong type throws
			// ClassCastException and leaves the field unchanged.
			case 0: setFunctionType((FunctionType) value); break;
			case 1: setProfileableRecord((ProfileableRecord) value); break;
			case 2: setSamplingPolicy((SamplingPolicy) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly: no proxy check, no delegate unwrapping and no change
			// event.
			case 0: functionType = (FunctionType) value; break;
			case 1: profileableRecord = (ProfileableRecord) value; break;
			case 2: samplingPolicy = (SamplingPolicy) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Reads the same full property list that iProp uses, so index i here and id i there are
		// the same property.
		List<IProperty> ps = ModelIPackage.I_INSTANCE.getLiveResultsDrilldownFilterIClass().getAllProperties(true);
		LiveResultsDrilldownFilter.Properties.FUNCTION_TYPE = ps.get(0);
		LiveResultsDrilldownFilter.Properties.PROFILEABLE_RECORD = ps.get(1);
		LiveResultsDrilldownFilter.Properties.SAMPLING_POLICY = ps.get(2);
	}
}
