/*
 * Holds a record's connection and its list of fields and routes generic property access by
 * property id: 2 for connection and 3 for sapFields. Every other id goes to NamedElementImpl after
 * a check that the property belongs to the object's class. The field list is created only on the
 * first call to getSapFields, so hasSapFields and iHasItems report false without creating it. iSet
 * and iInverseSet refuse to replace the list; callers change its contents instead. The identity
 * constructor marks the object as a proxy and keeps the identity it was given.
 */
package com.valmeto.metadata.sap.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.sap.datarecord.DatarecordIPackage;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.datarecord.SAPRecord;
import java.util.List;

public class SAPRecordImpl extends NamedElementImpl implements SAPRecord {
	private static final long serialVersionUID = 1L;

	protected ConnectInfo connection;
	/**
	 * Null until getSapFields first runs.
	 */
	protected IMFAbstractList<SAPField> sapFields;
	protected IIdentity iIdentity;

	public SAPRecordImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSAPRecordIClass());
	}

	public SAPRecordImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public ConnectInfo getConnection() {
		iCheckProxy();
		return connection;
	}

	public void setConnection(ConnectInfo value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so both the field and the change notification hold
		// the delegatee; null is not an IDelegatedObject and is stored as null.
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = connection;
		connection = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<SAPField> getSapFields() {
		iCheckProxy();
		// Built once from this object and iProp(3), where id 3 is sapFields; every later call
		// returns the same list.
		if (sapFields == null) sapFields = IListCreator.createBaseList(this, iProp(3), null);
		return sapFields;
	}

	public boolean hasSapFields() {
		iCheckProxy();
		// Reads the field instead of calling getSapFields, so the check never creates the list,
		// and a record whose list was never requested reports false.
		return sapFields != null && sapFields.size() > 0;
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

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getConnection();
			case 3: return getSapFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a ConnectInfo fails the cast with a ClassCastException before
			// setConnection runs.
			case 2: setConnection((ConnectInfo) value); break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasSapFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, without the unwrapping, proxy check and notification that
			// setConnection performs.
			case 2: connection = (ConnectInfo) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getSAPRecordIClass().getAllProperties(true);
		// Positions 2 and 3 must stay the properties created with ids 2 and 3 in
		// DatarecordIPackageImpl.
		SAPRecord.Properties.CONNECTION = ps.get(2);
		SAPRecord.Properties.SAP_FIELDS = ps.get(3);
	}
}
