/*
 * Holds the description of one data object: its ComplexType, its keys with one chosen as primary,
 * its references to keys, its attributes and a write-access level. Single values live in plain
 * fields set through proxy-checked setters that report changes. The three collections are created
 * lazily on first get, and their getters are the only way to change them, because iSet and
 * iInverseSet reject ids 1, 3 and 4. Property ids 0 to 5 follow the order in which the package
 * creates this class's properties, and every switch, iProp call and initIProperties depends on
 * that order.
 */
package com.valmeto.metadata.canonical.datarecord.impl;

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
import com.valmeto.metadata.canonical.datarecord.DataObjectAttribute;
import com.valmeto.metadata.canonical.datarecord.DataObjectElement;
import com.valmeto.metadata.canonical.datarecord.DataObjectKey;
import com.valmeto.metadata.canonical.datarecord.DataObjectReference;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.canonical.datarecord.EntityWriteAccessKind;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;
import java.util.Objects;

public class DataObjectElementImpl extends IObjectImpl implements DataObjectElement {
	private static final long serialVersionUID = 1L;

	protected ComplexType dataObjectType;
	/**
	 * The three list fields stay null until their getter first runs; the hasX methods read them
	 * without creating a list, so an untouched collection allocates nothing.
	 */
	protected IMFAbstractList<DataObjectKey> keys;
	/**
	 * A plain single reference; nothing here checks that it is one of the entries in keys.
	 */
	protected DataObjectKey primaryKey;
	protected IMFAbstractList<DataObjectReference> references;
	protected IMFAbstractList<DataObjectAttribute> attributes;
	/**
	 * Default readOnly matches the default the package declares for id 5.
	 */
	protected EntityWriteAccessKind writeAccess = EntityWriteAccessKind.readOnly;
	protected Long iInternalId;

	public DataObjectElementImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getDataObjectElementIClass());
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// For example, calling setPrimaryKey with the key that is already primary gives equal old
		// and new values, so no event is sent.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public ComplexType getDataObjectType() {
		iCheckProxy();
		return dataObjectType;
	}

	public void setDataObjectType(ComplexType value) {
		iCheckProxy();
		// Delegating wrappers are unwrapped before storing, so the field and the event hold the
		// wrapped type itself.
		ComplexType newValue = value instanceof IDelegatedObject ? (ComplexType) ((IDelegatedObject) value).getDelegatee() : value;
		ComplexType oldValue = dataObjectType;
		dataObjectType = newValue;
		iChanged(0, oldValue, newValue);
	}

	public List<DataObjectKey> getKeys() {
		iCheckProxy();
		// The list is built with this object and the keys property, iProp(1), as arguments, and
		// the same instance is returned on every later call.
		if (keys == null) keys = IListCreator.createBaseList(this, iProp(1), null);
		return keys;
	}

	public boolean hasKeys() {
		iCheckProxy();
		return keys != null && keys.size() > 0;
	}

	public DataObjectKey getPrimaryKey() {
		iCheckProxy();
		return primaryKey;
	}

	public void setPrimaryKey(DataObjectKey value) {
		iCheckProxy();
		DataObjectKey newValue = value instanceof IDelegatedObject ? (DataObjectKey) ((IDelegatedObject) value).getDelegatee() : value;
		DataObjectKey oldValue = primaryKey;
		primaryKey = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<DataObjectReference> getReferences() {
		iCheckProxy();
		if (references == null) references = IListCreator.createBaseList(this, iProp(3), null);
		return references;
	}

	public boolean hasReferences() {
		iCheckProxy();
		return references != null && references.size() > 0;
	}

	public List<DataObjectAttribute> getAttributes() {
		iCheckProxy();
		if (attributes == null) attributes = IListCreator.createBaseList(this, iProp(4), null);
		return attributes;
	}

	public boolean hasAttributes() {
		iCheckProxy();
		return attributes != null && attributes.size() > 0;
	}

	public EntityWriteAccessKind getWriteAccess() {
		iCheckProxy();
		return writeAccess;
	}

	public void setWriteAccess(EntityWriteAccessKind value) {
		iCheckProxy();
		EntityWriteAccessKind oldValue = writeAccess;
		writeAccess = value;
		iChanged(5, oldValue, writeAccess);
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
	 * Collection ids return the live list and create it if needed, so reflective reads also
	 * trigger lazy creation.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getDataObjectType();
			case 1: return getKeys();
			case 2: return getPrimaryKey();
			case 3: return getReferences();
			case 4: return getAttributes();
			case 5: return getWriteAccess();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setDataObjectType((ComplexType) value); break;
			case 2: setPrimaryKey((DataObjectKey) value); break;
			case 5: setWriteAccess((EntityWriteAccessKind) value); break;
			// Collections cannot be replaced as a whole; callers change them through the list from
			// the matching getter.
			case 1: case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Answers from the hasX methods, so asking about an empty or never-read collection returns
	 * false without creating it.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return hasKeys();
			case 3: return hasReferences();
			case 4: return hasAttributes();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Unlike iSet, single values are stored without a proxy check, unwrapping or change event;
	 * collections are still refused.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: dataObjectType = (ComplexType) value; break;
			case 2: primaryKey = (DataObjectKey) value; break;
			case 5: writeAccess = (EntityWriteAccessKind) value; break;
			case 1: case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Copies positions 0 to 5 of the class's property list into the static Properties slots, so it
	 * must run after the package has created its contents.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getDataObjectElementIClass().getAllProperties(true);
		DataObjectElement.Properties.DATA_OBJECT_TYPE = ps.get(0);
		DataObjectElement.Properties.KEYS = ps.get(1);
		DataObjectElement.Properties.PRIMARY_KEY = ps.get(2);
		DataObjectElement.Properties.REFERENCES = ps.get(3);
		DataObjectElement.Properties.ATTRIBUTES = ps.get(4);
		DataObjectElement.Properties.WRITE_ACCESS = ps.get(5);
	}
}
