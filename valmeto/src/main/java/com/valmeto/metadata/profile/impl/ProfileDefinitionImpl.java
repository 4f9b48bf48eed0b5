/*
 * Models a profile definition: the records to profile, tasks, tuning objects, execution
 * environments and a single contained sampling policy. It also holds several scalar settings, such
 * as the selected environment name, a verbose flag, two free-text strings and the time it was last
 * saved. The collections at property ids 2, 3, 4 and 6 are created lazily and can only be edited
 * through the returned lists, while ids 5 and 7 to 11 have setters that report changes through
 * iChanged. The sampling policy is attached through iContain, so the old policy is released and
 * the new one records this definition as its container. The generic property calls switch on the
 * same ids and pass others to NamedElementImpl.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.runtime.ExecutionEnvironment;
import com.valmeto.metadata.profile.ProfileDefinition;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileTuning;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.SamplingPolicy;
import java.util.Date;
import java.util.List;

public class ProfileDefinitionImpl extends NamedElementImpl implements ProfileDefinition {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<ProfileableRecord> profileableRecords;
	protected IMFAbstractList<ProfileTask> profileTasks;
	protected IMFAbstractList<ProfileTuning> profileTunings;
	protected SamplingPolicy samplingPolicy;
	protected IMFAbstractList<ExecutionEnvironment> environments;
	protected String selectedExecutionEnvironmentName = "";
	protected boolean enableVerbose = false;
	protected String profileProperty = "";
	protected String profileStatus = "";
	protected Date timeLastSaved;
	/**
	 * Identity of this definition, set by the proxy constructor or by iSetIdentity and cleared by
	 * iResetIdentity.
	 */
	protected IIdentity iIdentity;

	public ProfileDefinitionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getProfileDefinitionIClass());
	}

	/**
	 * Creates an unresolved proxy carrying only its identity; getters run iCheckProxy before
	 * reading any field.
	 */
	public ProfileDefinitionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves ownership of a single-valued child: the old child loses its container or aggregator,
	 * and the new one gets this object and the property for id. Passing the same object as old and
	 * new does nothing, so re-setting the current policy does not detach and reattach it.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		// A containment may not take over an object that already has an aggregator; this check
		// runs before anything is detached, so a rejected call leaves both old and new values as
		// they were.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public List<ProfileableRecord> getProfileableRecords() {
		iCheckProxy();
		// Each list is created once from this object and its property id, and reused by later
		// calls.
		if (profileableRecords == null) profileableRecords = IListCreator.createBaseList(this, iProp(2), null);
		return profileableRecords;
	}

	/**
	 * The has methods never create a list, so an untouched collection reports false.
	 */
	public boolean hasProfileableRecords() {
		iCheckProxy();
		return profileableRecords != null && profileableRecords.size() > 0;
	}

	public List<ProfileTask> getProfileTasks() {
		iCheckProxy();
		if (profileTasks == null) profileTasks = IListCreator.createBaseList(this, iProp(3), null);
		return profileTasks;
	}

	public boolean hasProfileTasks() {
		iCheckProxy();
		return profileTasks != null && profileTasks.size() > 0;
	}

	public List<ProfileTuning> getProfileTunings() {
		iCheckProxy();
		if (profileTunings == null) profileTunings = IListCreator.createBaseList(this, iProp(4), null);
		return profileTunings;
	}

	public boolean hasProfileTunings() {
		iCheckProxy();
		return profileTunings != null && profileTunings.size() > 0;
	}

	public SamplingPolicy getSamplingPolicy() {
		iCheckProxy();
		return samplingPolicy;
	}

	public void setSamplingPolicy(SamplingPolicy value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the stored and contained object is the delegatee
		// itself, not the wrapper.
		SamplingPolicy newValue = value instanceof IDelegatedObject ? (SamplingPolicy) ((IDelegatedObject) value).getDelegatee() : value;
		SamplingPolicy oldValue = samplingPolicy;
		// Ownership is updated before the field is assigned, so if iContain throws, samplingPolicy
		// keeps its old value and iChanged is not reached.
		iContain(5, oldValue, newValue, false);
		samplingPolicy = newValue;
		iChanged(5, oldValue, newValue);
	}

	public List<ExecutionEnvironment> getEnvironments() {
		iCheckProxy();
		if (environments == null) environments = IListCreator.createBaseList(this, iProp(6), null);
		return environments;
	}

	public boolean hasEnvironments() {
		iCheckProxy();
		return environments != null && environments.size() > 0;
	}

	public String getSelectedExecutionEnvironmentName() {
		iCheckProxy();
		return selectedExecutionEnvironmentName;
	}

	public void setSelectedExecutionEnvironmentName(String value) {
		iCheckProxy();
		String oldValue = selectedExecutionEnvironmentName;
		// Null is stored as an empty string, so this getter never returns null after this setter;
		// the profile property and status setters below do the same.
		selectedExecutionEnvironmentName = value == null ? "" : value;
		iChanged(7, oldValue, selectedExecutionEnvironmentName);
	}

	public boolean isEnableVerbose() {
		iCheckProxy();
		return enableVerbose;
	}

	public void setEnableVerbose(boolean value) {
		iCheckProxy();
		boolean oldValue = enableVerbose;
		enableVerbose = value;
		iChanged(8, oldValue, enableVerbose);
	}

	public String getProfileProperty() {
		iCheckProxy();
		return profileProperty;
	}

	public void setProfileProperty(String value) {
		iCheckProxy();
		String oldValue = profileProperty;
		profileProperty = value == null ? "" : value;
		iChanged(9, oldValue, profileProperty);
	}

	public String getProfileStatus() {
		iCheckProxy();
		return profileStatus;
	}

	public void setProfileStatus(String value) {
		iCheckProxy();
		String oldValue = profileStatus;
		profileStatus = value == null ? "" : value;
		iChanged(10, oldValue, profileStatus);
	}

	public Date getTimeLastSaved() {
		iCheckProxy();
		return timeLastSaved;
	}

	public void setTimeLastSaved(Date value) {
		iCheckProxy();
		Date oldValue = timeLastSaved;
		timeLastSaved = value;
		// The Date is stored as given, so a caller that later mutates that Date object changes
		// this value without any change being reported.
		iChanged(11, oldValue, timeLastSaved);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// Runs the inherited pre-set check before replacing the identity, whereas iResetIdentity
		// clears it without that check.
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Ids 2 to 11 follow the positions initIProperties reads; primitives come back boxed,
			// such as the verbose flag as a Boolean.
			case 2: return getProfileableRecords();
			case 3: return getProfileTasks();
			case 4: return getProfileTunings();
			case 5: return getSamplingPolicy();
			case 6: return getEnvironments();
			case 7: return getSelectedExecutionEnvironmentName();
			case 8: return isEnableVerbose();
			case 9: return getProfileProperty();
			case 10: return getProfileStatus();
			case 11: return getTimeLastSaved();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 5: setSamplingPolicy((SamplingPolicy) value); break;
			case 7: setSelectedExecutionEnvironmentName((String) value); break;
			// Only the verbose flag goes through iMandatory because it is unboxed into a boolean;
			// the string, date and policy ids accept null, and the strings then become empty.
			case 8: setEnableVerbose((Boolean) iMandatory(property, value)); break;
			case 9: setProfileProperty((String) value); break;
			case 10: setProfileStatus((String) value); break;
			case 11: setTimeLastSaved((Date) value); break;
			// Collections cannot be replaced as a whole; callers edit the lists returned by the
			// getters.
			case 2: case 3: case 4: case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasProfileableRecords();
			case 3: return hasProfileTasks();
			case 4: return hasProfileTunings();
			case 6: return hasEnvironments();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes fields directly, skipping iContain, the null-to-empty mapping of the string
			// setters and iChanged; a null for id 8 throws NullPointerException on unboxing.
			case 5: samplingPolicy = (SamplingPolicy) value; break;
			case 7: selectedExecutionEnvironmentName = (String) value; break;
			case 8: enableVerbose = (Boolean) value; break;
			case 9: profileProperty = (String) value; break;
			case 10: profileStatus = (String) value; break;
			case 11: timeLastSaved = (Date) value; break;
			case 2: case 3: case 4: case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getProfileDefinitionIClass().getAllProperties(true);
		// Each index must equal the case label for that property in the switches and the id passed
		// to iProp or iChanged.
		ProfileDefinition.Properties.PROFILEABLE_RECORDS = ps.get(2);
		ProfileDefinition.Properties.PROFILE_TASKS = ps.get(3);
		ProfileDefinition.Properties.PROFILE_TUNINGS = ps.get(4);
		ProfileDefinition.Properties.SAMPLING_POLICY = ps.get(5);
		ProfileDefinition.Properties.ENVIRONMENTS = ps.get(6);
		ProfileDefinition.Properties.SELECTED_EXECUTION_ENVIRONMENT_NAME = ps.get(7);
		ProfileDefinition.Properties.ENABLE_VERBOSE = ps.get(8);
		ProfileDefinition.Properties.PROFILE_PROPERTY = ps.get(9);
		ProfileDefinition.Properties.PROFILE_STATUS = ps.get(10);
		ProfileDefinition.Properties.TIME_LAST_SAVED = ps.get(11);
	}
}
