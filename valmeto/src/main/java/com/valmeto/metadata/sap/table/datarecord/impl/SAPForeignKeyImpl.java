/*
 * Holds one foreign key of a table: the local SAP fields it spans, the referenced record and
 * constraint names, and the referenced field names as plain strings. Typed getters and setters
 * keep this state. The generic iGet, iSet, iHasItems and iInverseSet route property ids 2 to 5 to
 * those same getters, setters and fields, and pass any other id to NamedElementImpl. Both lists
 * are created lazily by their getters and are changed only through the lists those getters return.
 * initIProperties fills SAPForeignKey.Properties from positions 2 to 5 of the class's property
 * list.
 */
package com.valmeto.metadata.sap.table.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.sap.datarecord.SAPField;
import com.valmeto.metadata.sap.table.datarecord.DatarecordIPackage;
import com.valmeto.metadata.sap.table.datarecord.SAPForeignKey;
import java.util.List;

public class SAPForeignKeyImpl extends NamedElementImpl implements SAPForeignKey {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getSapFields first runs; hasSapFields reads the field directly, so it can
	 * answer false without creating the list.
	 */
	protected IMFAbstractList<SAPField> sapFields;
	/**
	 * Starts as the empty string, and setRefRecordName maps null to empty, so the setter path
	 * never leaves it null.
	 */
	protected String refRecordName = "";
	protected String refConstraintName = "";
	protected IMFAbstractList<String> refFieldsName;
	/**
	 * Boxed so that an unassigned id (null) differs from an assigned 0, although iGetInternalId
	 * reports both as 0.
	 */
	protected Long iInternalId;

	public SAPForeignKeyImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSAPForeignKeyIClass());
	}

	public List<SAPField> getSapFields() {
		iCheckProxy();
		// The list is bound to this object and property 2, the same id that iGet and iHasItems use
		// for it.
		if (sapFields == null) sapFields = IListCreator.createBaseList(this, iProp(2), null);
		return sapFields;
	}

	public boolean hasSapFields() {
		iCheckProxy();
		return sapFields != null && sapFields.size() > 0;
	}

	public String getRefRecordName() {
		iCheckProxy();
		return refRecordName;
	}

	public void setRefRecordName(String value) {
		iCheckProxy();
		String oldValue = refRecordName;
		// Example: setRefRecordName(null) stores "" and passes the old value and "" to iChanged
		// under id 3.
		refRecordName = value == null ? "" : value;
		iChanged(3, oldValue, refRecordName);
	}

	public String getRefConstraintName() {
		iCheckProxy();
		return refConstraintName;
	}

	public void setRefConstraintName(String value) {
		iCheckProxy();
		String oldValue = refConstraintName;
		refConstraintName = value == null ? "" : value;
		iChanged(4, oldValue, refConstraintName);
	}

	public List<String> getRefFieldsName() {
		iCheckProxy();
		if (refFieldsName == null) refFieldsName = IListCreator.createBaseList(this, iProp(5), null);
		return refFieldsName;
	}

	public boolean hasRefFieldsName() {
		iCheckProxy();
		return refFieldsName != null && refFieldsName.size() > 0;
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// The check runs before the store, so if it throws, the previous id is kept.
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
		// A property outside this object's class is rejected before the id switch, so an id from
		// another class is never read as one of these cases.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getSapFields();
			case 3: return getRefRecordName();
			case 4: return getRefConstraintName();
			case 5: return getRefFieldsName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setRefRecordName((String) value); break;
			case 4: setRefConstraintName((String) value); break;
			// Whole-list replacement is refused for both collections; callers change them through
			// the lists returned by getSapFields and getRefFieldsName.
			case 2: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasSapFields();
			case 5: return hasRefFieldsName();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, without the null-to-empty mapping or the iChanged call
			// that setRefRecordName makes.
			case 3: refRecordName = (String) value; break;
			case 4: refConstraintName = (String) value; break;
			case 2: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The indexes read from this list equal the property ids handled in the switches above, so
		// the two must change together.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getSAPForeignKeyIClass().getAllProperties(true);
		SAPForeignKey.Properties.SAP_FIELDS = ps.get(2);
		SAPForeignKey.Properties.REF_RECORD_NAME = ps.get(3);
		SAPForeignKey.Properties.REF_CONSTRAINT_NAME = ps.get(4);
		SAPForeignKey.Properties.REF_FIELDS_NAME = ps.get(5);
	}
}
