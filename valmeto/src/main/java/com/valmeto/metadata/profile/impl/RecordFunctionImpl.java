/*
 * Abstract base that adds two properties to FieldRecordFunctionImpl: a reference to one
 * profileable record and a list of selected fields that is created on first read. The typed
 * accessors hold the state. The generic iGet, iSet, iHasItems and iInverseSet check the property
 * against this object's IClass, handle ids 8 and 9 themselves, and pass other ids to the
 * superclass.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.metadata.profile.RecordFunction;
import java.util.List;

public abstract class RecordFunctionImpl extends FieldRecordFunctionImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Only a reference: setProfileRecord does not change the record's container or aggregator.
	 */
	protected ProfileableRecord profileRecord;
	protected IMFAbstractList<ProfileableField> selectedFields;

	public ProfileableRecord getProfileRecord() {
		iCheckProxy();
		return profileRecord;
	}

	/**
	 * If the value is a delegating wrapper, it is unwrapped to its delegatee first. The new value
	 * is then stored and the change is reported with id 8, carrying the previous record as the old
	 * value.
	 */
	public void setProfileRecord(ProfileableRecord value) {
		iCheckProxy();
		ProfileableRecord newValue = value instanceof IDelegatedObject ? (ProfileableRecord) ((IDelegatedObject) value).getDelegatee() : value;
		ProfileableRecord oldValue = profileRecord;
		profileRecord = newValue;
		iChanged(8, oldValue, newValue);
	}

	public List<ProfileableField> getSelectedFields() {
		iCheckProxy();
		// Created on the first call and tied to this object and property 9. hasSelectedFields
		// reads the field without creating it, so a list that was never requested counts as having
		// no items.
		if (selectedFields == null) selectedFields = IListCreator.createBaseList(this, iProp(9), null);
		return selectedFields;
	}

	public boolean hasSelectedFields() {
		iCheckProxy();
		return selectedFields != null && selectedFields.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Id 8 returns the record, which may be null. Id 9 returns the list, creating it if needed.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return getProfileRecord();
			case 9: return getSelectedFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Id 8 goes through setProfileRecord, so unwrapping and notification apply. Id 9 is a
	 * collection and always throws, so callers edit the list returned by getSelectedFields.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: setProfileRecord((ProfileableRecord) value); break;
			case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return hasSelectedFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, with no unwrapping and no notification.
			case 8: profileRecord = (ProfileableRecord) value; break;
			case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 8 and 9 of the full property list become PROFILE_RECORD and SELECTED_FIELDS.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getRecordFunctionIClass().getAllProperties(true);
		RecordFunction.Properties.PROFILE_RECORD = ps.get(8);
		RecordFunction.Properties.SELECTED_FIELDS = ps.get(9);
	}
}
