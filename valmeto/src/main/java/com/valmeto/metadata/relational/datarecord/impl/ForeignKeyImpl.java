/*
 * Foreign-key element that adds a reference to another Key and a list of referenced column names
 * on top of the columns list inherited from KeyImpl. Typed getters and setters work on the fields
 * directly. The reflective iGet, iSet, iHasItems and iInverseSet route by property id, handling 3
 * (key) and 4 (refColumnNames) here and passing every other id to KeyImpl. Each accessor calls
 * iCheckProxy before touching a field.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.ForeignKey;
import com.valmeto.metadata.relational.datarecord.Key;
import java.util.List;

public class ForeignKeyImpl extends KeyImpl implements ForeignKey {
	private static final long serialVersionUID = 1L;

	/**
	 * Referenced key. setKey stores the unwrapped delegatee here rather than a delegating wrapper.
	 */
	protected Key key;
	/**
	 * Created lazily by getRefColumnNames and null until that first call.
	 */
	protected IMFAbstractList<String> refColumnNames;

	public ForeignKeyImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getForeignKeyIClass());
	}

	public ForeignKeyImpl(IIdentity identity) {
		// this() sets the IClass first; the proxy flag and the identity (a field declared in
		// KeyImpl) are then set for the object that createProxy returns.
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public Key getKey() {
		iCheckProxy();
		return key;
	}

	public void setKey(Key value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee before storing, and the change
		// reported for id 3 carries that unwrapped value.
		Key newValue = value instanceof IDelegatedObject ? (Key) ((IDelegatedObject) value).getDelegatee() : value;
		Key oldValue = key;
		key = newValue;
		iChanged(3, oldValue, newValue);
	}

	public List<String> getRefColumnNames() {
		iCheckProxy();
		// The list is bound to this object and to property id 4 when it is created. Nothing here
		// reassigns the field afterwards, so later calls return the same list.
		if (refColumnNames == null) refColumnNames = IListCreator.createBaseList(this, iProp(4), null);
		return refColumnNames;
	}

	public boolean hasRefColumnNames() {
		iCheckProxy();
		// Does not create the list, so a property that was never read reports false without
		// allocating one.
		return refColumnNames != null && refColumnNames.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties outside this object's IClass are rejected, so one from another class that
		// shares an id cannot reach the switch.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getKey();
			case 4: return getRefColumnNames();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setKey((Key) value); break;
			// The collection cannot be replaced reflectively; callers change its contents through
			// getRefColumnNames.
			case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 4: return hasRefColumnNames();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field without delegate unwrapping and without calling iChanged, unlike
			// setKey.
			case 3: key = (Key) value; break;
			case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Publishes the property objects into ForeignKey.Properties. The list index must equal the
		// property id, so position 3 is key and position 4 is refColumnNames. This needs the
		// package contents to exist first, since I_INSTANCE supplies the class.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getForeignKeyIClass().getAllProperties(true);
		ForeignKey.Properties.KEY = ps.get(3);
		ForeignKey.Properties.REF_COLUMN_NAMES = ps.get(4);
	}
}
