/*
 * Adds the group-by field list, property id 7, to function definitions. The list is created on
 * first read, and changing it through that list is the only route: iSet and iInverseSet reject id
 * 7 with an IllegalArgumentException. Callers therefore add or remove items on the list that
 * getGroupByFields returns. hasGroupByFields and iHasItems answer without creating the list, and
 * all other ids fall through to FunctionDefinitionImpl.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.FieldRecordFunction;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import java.util.List;

public abstract class FieldRecordFunctionImpl extends FunctionDefinitionImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getGroupByFields is first called.
	 */
	protected IMFAbstractList<ProfileableField> groupByFields;

	public List<ProfileableField> getGroupByFields() {
		iCheckProxy();
		// The list is bound to this object and property 7 when it is created, and later calls
		// return that same instance.
		if (groupByFields == null) groupByFields = IListCreator.createBaseList(this, iProp(7), null);
		return groupByFields;
	}

	public boolean hasGroupByFields() {
		iCheckProxy();
		// False both when the list was never created and when it is empty, so asking for items
		// never allocates the list.
		return groupByFields != null && groupByFields.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return getGroupByFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection has no setter, so replacing the whole list is refused even when the
			// value is null.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Routes the generic item check to hasGroupByFields, so it also avoids creating the
			// list.
			case 7: return hasGroupByFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getFieldRecordFunctionIClass().getAllProperties(true);
		// Entry 7 of the full property list must be the group-by property, matching the case
		// labels above.
		FieldRecordFunction.Properties.GROUP_BY_FIELDS = ps.get(7);
	}
}
