/*
 * Holds one model object with four properties: a name, a lazily created list of profile tunings, a
 * sampling policy and a stage-verbose flag. It exposes them through typed getters and setters and
 * through the generic iGet, iSet, iHasItems and iInverseSet, which map a property id to those same
 * accessors. Each typed accessor first runs iCheckProxy, and each setter reports a real change
 * through iChanged. The ids 0 to 3 are positions in the class descriptor's property list, and
 * initIProperties publishes those same positions as the ProfileSummary.Properties constants.
 */
package com.valmeto.profiling.services.model.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.ProfileTuning;
import com.valmeto.metadata.profile.SamplingPolicy;
import com.valmeto.profiling.services.model.ModelIPackage;
import com.valmeto.profiling.services.model.ProfileSummary;
import java.util.List;
import java.util.Objects;

public class ProfileSummaryImpl extends IObjectImpl implements ProfileSummary {
	private static final long serialVersionUID = 1L;

	/**
	 * setName stores null as an empty string, so the field is not null after a typed set;
	 * iInverseSet writes the field directly and skips that rule.
	 */
	protected String name = "";
	/**
	 * Stays null until getProfileTunings first runs, so hasProfileTunings can answer without
	 * creating the list.
	 */
	protected IMFAbstractList<ProfileTuning> profileTunings;
	protected SamplingPolicy samplingPolicy;
	protected boolean stageVerbose = false;
	/**
	 * Null means no internal id is assigned; iGetInternalId reports that as 0.
	 */
	protected Long iInternalId;

	public ProfileSummaryImpl() {
		iSetIClass(ModelIPackage.I_INSTANCE.getProfileSummaryIClass());
	}

	protected void iCheckProxy() {
		// Throws only when the object is a proxy, is not already being resolved, and the resolve
		// callback returns false; because of short-circuiting, the callback runs only for a proxy
		// that is not being resolved.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Looks the property up by its position in getAllProperties(true), so id 2 gives the entry
		// that initIProperties stores as SAMPLING_POLICY.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// No event is sent when no listener is active or when the values are equal by
		// Objects.equals; for example, setName(null) on a fresh object compares an empty name with
		// an empty name and reports nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Turns a null for a mandatory property into a descriptive error, where the null would
		// otherwise fail later on unboxing.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getName() {
		iCheckProxy();
		return name;
	}

	public void setName(String value) {
		iCheckProxy();
		String oldValue = name;
		// Null is stored as an empty string, and the event carries the stored value rather than
		// the argument.
		name = value == null ? "" : value;
		iChanged(0, oldValue, name);
	}

	public List<ProfileTuning> getProfileTunings() {
		iCheckProxy();
		// The list is created on the first call, bound to this object and the property at id 1,
		// and then reused. Callers change tunings through this list, since iSet refuses to replace
		// it.
		if (profileTunings == null) profileTunings = IListCreator.createBaseList(this, iProp(1), null);
		return profileTunings;
	}

	public boolean hasProfileTunings() {
		iCheckProxy();
		// Reads the field without creating the list, so an object whose tunings were never
		// requested reports false.
		return profileTunings != null && profileTunings.size() > 0;
	}

	public SamplingPolicy getSamplingPolicy() {
		iCheckProxy();
		return samplingPolicy;
	}

	public void setSamplingPolicy(SamplingPolicy value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped and its delegatee stored, and the event reports that
		// unwrapped value; null is not an IDelegatedObject and is stored as null.
		SamplingPolicy newValue = value instanceof IDelegatedObject ? (SamplingPolicy) ((IDelegatedObject) value).getDelegatee() : value;
		SamplingPolicy oldValue = samplingPolicy;
		samplingPolicy = newValue;
		iChanged(2, oldValue, newValue);
	}

	public boolean isStageVerbose() {
		iCheckProxy();
		return stageVerbose;
	}

	public void setStageVerbose(boolean value) {
		iCheckProxy();
		boolean oldValue = stageVerbose;
		stageVerbose = value;
		// The two booleans are boxed for the comparison, so setting the same flag again sends no
		// event.
		iChanged(3, oldValue, stageVerbose);
	}

	public long iGetInternalId() {
		// Returns 0 both before any id is set and after iResetInternalId.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// If the inherited checks throw, the stored id is left unchanged.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects a property from another class before the id is used, since that property's id
		// could otherwise match a case here.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids 0 to 3 belong to this class, and any other id goes to the superclass along with the
		// encrypted flag; the own cases ignore that flag.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getName();
			case 1: return getProfileTunings();
			case 2: return getSamplingPolicy();
			case 3: return isStageVerbose();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setName((String) value); break;
			case 2: setSamplingPolicy((SamplingPolicy) value); break;
			// The flag is mandatory: iMandatory refuses null, and a Boolean is unboxed into
			// setStageVerbose.
			case 3: setStageVerbose((Boolean) iMandatory(property, value)); break;
			// The tunings list cannot be replaced; its contents are changed through
			// getProfileTunings.
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasProfileTunings();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Writes the fields directly, with no proxy check, no null-to-empty rule for the name, no
		// delegatee unwrapping and no change event.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: name = (String) value; break;
			case 2: samplingPolicy = (SamplingPolicy) value; break;
			// Needs a non-null Boolean, because the cast result is unboxed into the primitive
			// field.
			case 3: stageVerbose = (Boolean) value; break;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Reads the descriptor's property list once and publishes its entries by position; these
		// positions must match the ids used by the switches and iChanged calls above.
		List<IProperty> ps = ModelIPackage.I_INSTANCE.getProfileSummaryIClass().getAllProperties(true);
		ProfileSummary.Properties.NAME = ps.get(0);
		ProfileSummary.Properties.PROFILE_TUNINGS = ps.get(1);
		ProfileSummary.Properties.SAMPLING_POLICY = ps.get(2);
		ProfileSummary.Properties.STAGE_VERBOSE = ps.get(3);
	}
}
