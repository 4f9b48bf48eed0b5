/*
 * Represents a table index as a lazily created list of the SAP fields it covers, plus an optional
 * internal numeric id. The generic iGet and iHasItems route property id 2 to getIndexFields and
 * hasIndexFields. iSet and iInverseSet refuse id 2, because the list is changed only through the
 * list that getIndexFields returns. Any other id goes to NamedElementImpl, and initIProperties
 * stores position 2 of the class's property list in SAPIndex.Properties.INDEX_FIELDS.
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
import com.valmeto.metadata.sap.table.datarecord.SAPIndex;
import java.util.List;

public class SAPIndexImpl extends NamedElementImpl implements SAPIndex {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until getIndexFields first runs; hasIndexFields checks it without creating it, so an
	 * untouched index reports no fields.
	 */
	protected IMFAbstractList<SAPField> indexFields;
	protected Long iInternalId;

	public SAPIndexImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSAPIndexIClass());
	}

	public List<SAPField> getIndexFields() {
		iCheckProxy();
		if (indexFields == null) indexFields = IListCreator.createBaseList(this, iProp(2), null);
		return indexFields;
	}

	public boolean hasIndexFields() {
		iCheckProxy();
		return indexFields != null && indexFields.size() > 0;
	}

	public long iGetInternalId() {
		// An unset id (null) reads as 0, the same as an id explicitly set to 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// If the check throws, iInternalId keeps its previous value.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		// Delegates with encrypted set to false.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Unknown properties fail here, with the property and class names in the message, before
		// the property is cast and its id read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getIndexFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Replacing the whole field list is refused; callers add or remove entries on the list
			// from getIndexFields instead.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasIndexFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getSAPIndexIClass().getAllProperties(true);
		SAPIndex.Properties.INDEX_FIELDS = ps.get(2);
	}
}
