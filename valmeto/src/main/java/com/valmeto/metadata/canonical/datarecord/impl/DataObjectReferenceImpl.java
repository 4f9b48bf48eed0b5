/*
 * Represents a reference from a data object to a key, held in referencedKey, together with a
 * featurePath list. It builds on NamedElementImpl, which supplies the proxy check, property lookup
 * and change reporting called here, and claims property ids 2 and 3; any other id goes to the
 * superclass. Unlike DataObjectKeyImpl it keeps a numeric internal id instead of an identity, and
 * the factory refuses to make proxies of it.
 */
package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.DataObjectKey;
import com.valmeto.metadata.canonical.datarecord.DataObjectReference;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.canonical.datarecord.FeaturePath;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import java.util.List;

public class DataObjectReferenceImpl extends NamedElementImpl implements DataObjectReference {
	private static final long serialVersionUID = 1L;

	/**
	 * A single DataObjectKey, declared 0 to 1 by the package, so null is a legal value.
	 */
	protected DataObjectKey referencedKey;
	protected IMFAbstractList<FeaturePath> featurePath;
	protected Long iInternalId;

	public DataObjectReferenceImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getDataObjectReferenceIClass());
	}

	public DataObjectKey getReferencedKey() {
		iCheckProxy();
		return referencedKey;
	}

	public void setReferencedKey(DataObjectKey value) {
		iCheckProxy();
		// A delegating wrapper is replaced by the key it wraps, so the field and the change event
		// carry the key itself.
		DataObjectKey newValue = value instanceof IDelegatedObject ? (DataObjectKey) ((IDelegatedObject) value).getDelegatee() : value;
		DataObjectKey oldValue = referencedKey;
		referencedKey = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<FeaturePath> getFeaturePath() {
		iCheckProxy();
		// Created on first access with id 3; hasFeaturePath does not create it.
		if (featurePath == null) featurePath = IListCreator.createBaseList(this, iProp(3), null);
		return featurePath;
	}

	public boolean hasFeaturePath() {
		iCheckProxy();
		return featurePath != null && featurePath.size() > 0;
	}

	/**
	 * Returns 0 when no id is set, the same as after iResetInternalId.
	 */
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

	/**
	 * A property from another class is refused before the switch, so an id that happens to equal 2
	 * or 3 there is not misread.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getReferencedKey();
			case 3: return getFeaturePath();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Only the key can be replaced reflectively; the list at id 3 is refused and must be edited
	 * through getFeaturePath.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setReferencedKey((DataObjectKey) value); break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasFeaturePath();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Stores the key directly, skipping the proxy check, delegate unwrapping and change event that
	 * setReferencedKey performs.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: referencedKey = (DataObjectKey) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Assigns positions 2 and 3 of the full property list, so it depends on the package having
	 * created the properties with those indexes.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getDataObjectReferenceIClass().getAllProperties(true);
		DataObjectReference.Properties.REFERENCED_KEY = ps.get(2);
		DataObjectReference.Properties.FEATURE_PATH = ps.get(3);
	}
}
