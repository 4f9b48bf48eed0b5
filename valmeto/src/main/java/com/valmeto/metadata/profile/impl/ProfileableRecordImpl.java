/*
 * Holds one profileable record's metadata: a single contained source specification, plus four
 * lists of fields, keys, relationships and source filters that are each created on first read. The
 * typed accessors and the generic iGet, iSet, iHasItems and iInverseSet methods share these
 * fields. The generic methods check the property against this object's IClass and switch on its
 * numeric id before falling back to NamedElementImpl. Setting the source specification goes
 * through iContain, which moves containment from the old object to the new one before the field is
 * assigned and the change is reported.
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
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.profile.FilterCriteria;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.Relationship;
import java.util.List;

public class ProfileableRecordImpl extends NamedElementImpl implements ProfileableRecord {
	private static final long serialVersionUID = 1L;

	protected SourceSpec sourceSpec;
	/**
	 * The four lists stay null until their getter first runs. The matching has methods test for
	 * null, so checking for items never creates a list.
	 */
	protected IMFAbstractList<ProfileableField> profileableFields;
	protected IMFAbstractList<Key> keys;
	protected IMFAbstractList<Relationship> relationships;
	protected IMFAbstractList<FilterCriteria> sourceFilters;
	protected IIdentity iIdentity;

	public ProfileableRecordImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getProfileableRecordIClass());
	}

	/**
	 * Proxy constructor: sets the same IClass as the no-arg constructor, marks the object as a
	 * proxy and keeps the given identity.
	 */
	public ProfileableRecordImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves ownership of a single-valued child. If old and new are the same object, nothing
	 * happens. Without aggregation, a new value that already has an aggregator is rejected before
	 * anything changes. Otherwise the old value is detached first, by setting its container or
	 * aggregator to null, and the new value is then attached to this object under the property for
	 * the given id.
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

	public SourceSpec getSourceSpec() {
		iCheckProxy();
		return sourceSpec;
	}

	public void setSourceSpec(SourceSpec value) {
		iCheckProxy();
		// If the value is a delegating wrapper, its delegatee is unwrapped so that the stored and
		// contained object is the delegatee, not the wrapper.
		SourceSpec newValue = value instanceof IDelegatedObject ? (SourceSpec) ((IDelegatedObject) value).getDelegatee() : value;
		SourceSpec oldValue = sourceSpec;
		// Containment is updated before the field changes. If iContain throws, sourceSpec keeps
		// its old value and no change is reported. Example: replacing spec A with spec B detaches
		// A, attaches B under property 2, then reports the change from A to B.
		iContain(2, oldValue, newValue, false);
		sourceSpec = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<ProfileableField> getProfileableFields() {
		iCheckProxy();
		// Bound to this object and property 3. Keys, relationships and source filters follow the
		// same pattern with ids 4, 5 and 6.
		if (profileableFields == null) profileableFields = IListCreator.createBaseList(this, iProp(3), null);
		return profileableFields;
	}

	public boolean hasProfileableFields() {
		iCheckProxy();
		return profileableFields != null && profileableFields.size() > 0;
	}

	public List<Key> getKeys() {
		iCheckProxy();
		if (keys == null) keys = IListCreator.createBaseList(this, iProp(4), null);
		return keys;
	}

	public boolean hasKeys() {
		iCheckProxy();
		return keys != null && keys.size() > 0;
	}

	public List<Relationship> getRelationships() {
		iCheckProxy();
		if (relationships == null) relationships = IListCreator.createBaseList(this, iProp(5), null);
		return relationships;
	}

	public boolean hasRelationships() {
		iCheckProxy();
		return relationships != null && relationships.size() > 0;
	}

	public List<FilterCriteria> getSourceFilters() {
		iCheckProxy();
		if (sourceFilters == null) sourceFilters = IListCreator.createBaseList(this, iProp(6), null);
		return sourceFilters;
	}

	public boolean hasSourceFilters() {
		iCheckProxy();
		return sourceFilters != null && sourceFilters.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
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
	 * Rejects properties outside this object's IClass. Ids 2 to 6 return the source specification
	 * or one of the lists, creating the list if needed.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getSourceSpec();
			case 3: return getProfileableFields();
			case 4: return getKeys();
			case 5: return getRelationships();
			case 6: return getSourceFilters();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Only the source specification can be set through this method, and it goes through
	 * setSourceSpec so that unwrapping, containment and notification all apply. Ids 3 to 6 are
	 * collections and throw.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setSourceSpec((SourceSpec) value); break;
			case 3: case 4: case 5: case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasProfileableFields();
			case 4: return hasKeys();
			case 5: return hasRelationships();
			case 6: return hasSourceFilters();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Assigns sourceSpec directly, with no unwrapping, no containment update and no change
	 * notification.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: sourceSpec = (SourceSpec) value; break;
			case 3: case 4: case 5: case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills ProfileableRecord.Properties from positions 2 to 6 of the IClass's full property list,
	 * matching the ids used in the switches above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getProfileableRecordIClass().getAllProperties(true);
		ProfileableRecord.Properties.SOURCE_SPEC = ps.get(2);
		ProfileableRecord.Properties.PROFILEABLE_FIELDS = ps.get(3);
		ProfileableRecord.Properties.KEYS = ps.get(4);
		ProfileableRecord.Properties.RELATIONSHIPS = ps.get(5);
		ProfileableRecord.Properties.SOURCE_FILTERS = ps.get(6);
	}
}
