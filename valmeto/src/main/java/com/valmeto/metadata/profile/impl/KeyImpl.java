/*
 * Represents a named key with a kind, which defaults to PRIMARY, and a list of the fields that
 * make it up. Property ids 2 and 3 are handled by the generic iGet, iSet, iHasItems and
 * iInverseSet switches here, and any other id falls through to NamedElementImpl. The object also
 * carries an optional internal id, kept as a nullable Long; while it is unset it reads as 0.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.Type;
import java.util.List;

public class KeyImpl extends NamedElementImpl implements Key {
	private static final long serialVersionUID = 1L;

	protected Type type = Type.PRIMARY;
	protected IMFAbstractList<ProfileableField> keyFields;
	protected Long iInternalId;

	public KeyImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getKeyIClass());
	}

	public Type getType() {
		iCheckProxy();
		return type;
	}

	public void setType(Type value) {
		iCheckProxy();
		Type oldValue = type;
		type = value;
		// Reports the change for id 2 through the inherited iChanged; null is accepted, since
		// neither this setter nor iSet case 2 checks for it.
		iChanged(2, oldValue, type);
	}

	public List<ProfileableField> getKeyFields() {
		iCheckProxy();
		// Created once on first access from this key and iProp(3); members are added or removed
		// through the returned list.
		if (keyFields == null) keyFields = IListCreator.createBaseList(this, iProp(3), null);
		return keyFields;
	}

	public boolean hasKeyFields() {
		iCheckProxy();
		return keyFields != null && keyFields.size() > 0;
	}

	public long iGetInternalId() {
		// An unset id reads as 0, the same as a stored 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The inherited check runs before the field changes, so if it throws, the previous id is
		// kept.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getType();
			case 3: return getKeyFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setType((Type) value); break;
			// The key-field list cannot be replaced; edit the list returned by getKeyFields
			// instead.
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
			// Sets the field without going through setType, so no change is reported.
			case 2: type = (Type) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getKeyIClass().getAllProperties(true);
		// These indices must stay equal to the case labels 2 and 3 above.
		Key.Properties.TYPE = ps.get(2);
		Key.Properties.KEY_FIELDS = ps.get(3);
	}
}
