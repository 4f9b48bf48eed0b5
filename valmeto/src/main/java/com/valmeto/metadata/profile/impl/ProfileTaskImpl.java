/*
 * Holds the settings of a profiling task as a metadata object. These are lazily created lists of
 * records, function definitions, previewable fields, tunings and selected domains, plus a
 * contained sampling policy, three flags, a string property and a save time. Typed getters and
 * setters call iCheckProxy first, and setters pass the property id with the old and new values to
 * iChanged. The generic iGet, iSet, iHasItems and iInverseSet map a property's id (2 to 12) onto
 * those accessors or fields, and send other ids to the superclass. initIProperties binds the
 * ProfileTask.Properties constants to the same positions in the class's property list.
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
import com.valmeto.metadata.profile.FunctionDefinition;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileTuning;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.SamplingPolicy;
import java.util.Date;
import java.util.List;

public class ProfileTaskImpl extends NamedElementImpl implements ProfileTask {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<ProfileableRecord> profileableRecords;
	protected IMFAbstractList<FunctionDefinition> functionDefinitions;
	protected IMFAbstractList<ProfileableField> previewableFields;
	protected IMFAbstractList<ProfileTuning> profileTunings;
	protected SamplingPolicy samplingPolicy;
	protected IMFAbstractList<ProfileableDataDomain> selectedDomains;
	protected boolean enableVerbose = false;
	protected boolean stageVerbose = false;
	protected boolean purgePreviousResults = false;
	protected String profileProperty = "";
	protected Date timeLastSaved;
	protected IIdentity iIdentity;

	public ProfileTaskImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getProfileTaskIClass());
	}

	/**
	 * Builds a proxy object that carries only its identity, with iIsProxy set; the other fields
	 * keep their defaults.
	 */
	public ProfileTaskImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves ownership of a single-valued reference. With aggregation false it makes this object
	 * the container of newValue and releases oldValue; with true it does the same for the
	 * aggregator link. Passing the same reference twice changes nothing, so re-setting a value
	 * doesn't detach and reattach it. A newValue that already has an aggregator can't be put into
	 * containment: the exception is thrown before oldValue is released.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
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

	/**
	 * Guards values that are later unboxed to primitives. A null becomes an
	 * IllegalArgumentException naming the property, rather than a NullPointerException at the
	 * cast; any other value is returned unchanged.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public List<ProfileableRecord> getProfileableRecords() {
		iCheckProxy();
		// The list is created on first access and bound to property 2. Later reads return the same
		// instance, so callers change the collection through it.
		if (profileableRecords == null) profileableRecords = IListCreator.createBaseList(this, iProp(2), null);
		return profileableRecords;
	}

	public boolean hasProfileableRecords() {
		iCheckProxy();
		// Doesn't create the list: a list that was never read, or that is empty, gives false.
		return profileableRecords != null && profileableRecords.size() > 0;
	}

	public List<FunctionDefinition> getFunctionDefinitions() {
		iCheckProxy();
		if (functionDefinitions == null) functionDefinitions = IListCreator.createBaseList(this, iProp(3), null);
		return functionDefinitions;
	}

	public boolean hasFunctionDefinitions() {
		iCheckProxy();
		return functionDefinitions != null && functionDefinitions.size() > 0;
	}

	public List<ProfileableField> getPreviewableFields() {
		iCheckProxy();
		if (previewableFields == null) previewableFields = IListCreator.createBaseList(this, iProp(4), null);
		return previewableFields;
	}

	public boolean hasPreviewableFields() {
		iCheckProxy();
		return previewableFields != null && previewableFields.size() > 0;
	}

	public List<ProfileTuning> getProfileTunings() {
		iCheckProxy();
		if (profileTunings == null) profileTunings = IListCreator.createBaseList(this, iProp(5), null);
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
		// A delegating wrapper is replaced by its delegatee, so the field and the containment link
		// refer to the underlying object.
		SamplingPolicy newValue = value instanceof IDelegatedObject ? (SamplingPolicy) ((IDelegatedObject) value).getDelegatee() : value;
		SamplingPolicy oldValue = samplingPolicy;
		// Containment is updated before the field is assigned. If newValue is already aggregated,
		// the exception leaves the old policy in place and nothing is reported.
		iContain(6, oldValue, newValue, false);
		samplingPolicy = newValue;
		iChanged(6, oldValue, newValue);
	}

	public List<ProfileableDataDomain> getSelectedDomains() {
		iCheckProxy();
		if (selectedDomains == null) selectedDomains = IListCreator.createBaseList(this, iProp(7), null);
		return selectedDomains;
	}

	public boolean hasSelectedDomains() {
		iCheckProxy();
		return selectedDomains != null && selectedDomains.size() > 0;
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

	public boolean isStageVerbose() {
		iCheckProxy();
		return stageVerbose;
	}

	public void setStageVerbose(boolean value) {
		iCheckProxy();
		boolean oldValue = stageVerbose;
		stageVerbose = value;
		iChanged(9, oldValue, stageVerbose);
	}

	public boolean isPurgePreviousResults() {
		iCheckProxy();
		return purgePreviousResults;
	}

	public void setPurgePreviousResults(boolean value) {
		iCheckProxy();
		boolean oldValue = purgePreviousResults;
		purgePreviousResults = value;
		iChanged(10, oldValue, purgePreviousResults);
	}

	public String getProfileProperty() {
		iCheckProxy();
		return profileProperty;
	}

	public void setProfileProperty(String value) {
		iCheckProxy();
		String oldValue = profileProperty;
		// A null becomes the empty string, so this setter never stores null. For example, setting
		// null when the field is "" reports "" as both old and new value.
		profileProperty = value == null ? "" : value;
		iChanged(11, oldValue, profileProperty);
	}

	public Date getTimeLastSaved() {
		iCheckProxy();
		return timeLastSaved;
	}

	public void setTimeLastSaved(Date value) {
		iCheckProxy();
		Date oldValue = timeLastSaved;
		timeLastSaved = value;
		iChanged(12, oldValue, timeLastSaved);
	}

	/**
	 * Unlike the property accessors, this makes no iCheckProxy call.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// performChecksBeforeSet runs before the identity is replaced, so a failing check leaves
		// the old identity in place.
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

	/**
	 * Checks membership first, so a property of another class fails with IllegalArgumentException
	 * instead of being matched by id alone. Ids 2 to 12 go to this class's getters: collection ids
	 * return the live, lazily created list, and flags come back boxed. Any other id, along with
	 * the encrypted flag, goes to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getProfileableRecords();
			case 3: return getFunctionDefinitions();
			case 4: return getPreviewableFields();
			case 5: return getProfileTunings();
			case 6: return getSamplingPolicy();
			case 7: return getSelectedDomains();
			case 8: return isEnableVerbose();
			case 9: return isStageVerbose();
			case 10: return isPurgePreviousResults();
			case 11: return getProfileProperty();
			case 12: return getTimeLastSaved();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Scalar ids go through the typed setters, so delegatee unwrapping, containment, the
	 * null-to-empty rule and change reporting all apply. The three flags pass iMandatory first, so
	 * a null throws IllegalArgumentException. Collection ids 2, 3, 4, 5 and 7 can't be replaced
	 * and throw; callers change the list returned by iGet instead.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: setSamplingPolicy((SamplingPolicy) value); break;
			case 8: setEnableVerbose((Boolean) iMandatory(property, value)); break;
			case 9: setStageVerbose((Boolean) iMandatory(property, value)); break;
			case 10: setPurgePreviousResults((Boolean) iMandatory(property, value)); break;
			case 11: setProfileProperty((String) value); break;
			case 12: setTimeLastSaved((Date) value); break;
			case 2: case 3: case 4: case 5: case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Reports whether a collection property has entries without creating its list. Scalar ids go
	 * to the superclass.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasProfileableRecords();
			case 3: return hasFunctionDefinitions();
			case 4: return hasPreviewableFields();
			case 5: return hasProfileTunings();
			case 7: return hasSelectedDomains();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes fields directly. It skips proxy checks, delegatee unwrapping, containment, the
	 * null-to-empty rule for profileProperty and iChanged. A null for ids 8 to 10 fails with
	 * NullPointerException when it is unboxed.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: samplingPolicy = (SamplingPolicy) value; break;
			case 8: enableVerbose = (Boolean) value; break;
			case 9: stageVerbose = (Boolean) value; break;
			case 10: purgePreviousResults = (Boolean) value; break;
			case 11: profileProperty = (String) value; break;
			case 12: timeLastSaved = (Date) value; break;
			case 2: case 3: case 4: case 5: case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Needs the package's class metadata to exist. The constants take positions 2 to 12 of the
	 * full property list, the same numbers the switches above use, so reordering the model's
	 * properties shifts every mapping.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getProfileTaskIClass().getAllProperties(true);
		ProfileTask.Properties.PROFILEABLE_RECORDS = ps.get(2);
		ProfileTask.Properties.FUNCTION_DEFINITIONS = ps.get(3);
		ProfileTask.Properties.PREVIEWABLE_FIELDS = ps.get(4);
		ProfileTask.Properties.PROFILE_TUNINGS = ps.get(5);
		ProfileTask.Properties.SAMPLING_POLICY = ps.get(6);
		ProfileTask.Properties.SELECTED_DOMAINS = ps.get(7);
		ProfileTask.Properties.ENABLE_VERBOSE = ps.get(8);
		ProfileTask.Properties.STAGE_VERBOSE = ps.get(9);
		ProfileTask.Properties.PURGE_PREVIOUS_RESULTS = ps.get(10);
		ProfileTask.Properties.PROFILE_PROPERTY = ps.get(11);
		ProfileTask.Properties.TIME_LAST_SAVED = ps.get(12);
	}
}
