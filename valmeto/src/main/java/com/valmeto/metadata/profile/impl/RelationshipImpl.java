/*
 * Holds a relationship's key, its list of profileable key fields and a reference to another
 * relationship. Each can be read through a typed accessor or by property id through iGet, iSet,
 * iHasItems and iInverseSet. The generic methods handle ids 2, 3 and 4 and pass any other id to
 * NamedElementImpl. Typed setters store the delegatee of a delegated value and hand the old and
 * new values to iChanged under the same id, while iInverseSet assigns the fields directly.
 * initIProperties fills the Relationship.Properties constants from the same positions, so the ids
 * and the list order must agree.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.Relationship;
import java.util.List;

public class RelationshipImpl extends NamedElementImpl implements Relationship {
	private static final long serialVersionUID = 1L;

	protected Key key;
	protected IMFAbstractList<ProfileableField> keyFields;
	protected Relationship relationship;
	/**
	 * Boxed so that null can mean no id has been assigned; iGetInternalId reports that case as 0,
	 * and iResetInternalId returns the object to it.
	 */
	protected Long iInternalId;

	public RelationshipImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getRelationshipIClass());
	}

	public Key getKey() {
		iCheckProxy();
		return key;
	}

	public void setKey(Key value) {
		iCheckProxy();
		// A delegated wrapper is replaced by the object it wraps before storing, so getKey returns
		// that object rather than the wrapper; null is stored as is.
		Key newValue = value instanceof IDelegatedObject ? (Key) ((IDelegatedObject) value).getDelegatee() : value;
		Key oldValue = key;
		key = newValue;
		// The old value is captured before the assignment so the change call receives both values.
		iChanged(2, oldValue, newValue);
	}

	public List<ProfileableField> getKeyFields() {
		iCheckProxy();
		// Built on the first call, owned by this object and bound to property 3; every later call
		// returns the same list.
		if (keyFields == null) keyFields = IListCreator.createBaseList(this, iProp(3), null);
		return keyFields;
	}

	public boolean hasKeyFields() {
		iCheckProxy();
		// Answers false without creating the list when getKeyFields was never called.
		return keyFields != null && keyFields.size() > 0;
	}

	public Relationship getRelationship() {
		iCheckProxy();
		return relationship;
	}

	public void setRelationship(Relationship value) {
		iCheckProxy();
		Relationship newValue = value instanceof IDelegatedObject ? (Relationship) ((IDelegatedObject) value).getDelegatee() : value;
		Relationship oldValue = relationship;
		relationship = newValue;
		iChanged(4, oldValue, newValue);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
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
		// Membership is checked before the id is read, because ids are positions within one
		// class's property list and the same number can mean a different property in another
		// class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getKey();
			case 3: return getKeyFields();
			case 4: return getRelationship();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setKey((Key) value); break;
			case 4: setRelationship((Relationship) value); break;
			// The list itself cannot be replaced; callers edit the one returned by getKeyFields.
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasKeyFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Plain assignment, with no proxy check, no delegate unwrapping and no change call.
			case 2: key = (Key) value; break;
			case 4: relationship = (Relationship) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 to 4 here must be the same ids that the switch statements test.
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getRelationshipIClass().getAllProperties(true);
		Relationship.Properties.KEY = ps.get(2);
		Relationship.Properties.KEY_FIELDS = ps.get(3);
		Relationship.Properties.RELATIONSHIP = ps.get(4);
	}
}
