/*
 * Adds a record definition reference and a column-feature list to the shared data source operation
 * implementation; concrete subclasses set their own metadata class. Typed accessors check for
 * unresolved proxies, and the setter unwraps delegating wrappers and reports changes through the
 * inherited iChanged. The reflective entry points handle property ids 6 and 7 and pass all other
 * ids to the parent. Through them the list property can be read but never replaced.
 */
package com.valmeto.metadata.flatbyte.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datasourceoperation.ColumnFeature;
import com.valmeto.metadata.flatbyte.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.flatbyte.datasourceoperation.FlatByteDataSourceOperation;
import java.util.List;

public abstract class FlatByteDataSourceOperationImpl extends DataSourceOperationImpl {
	private static final long serialVersionUID = 1L;

	protected FlatByteDefinition recordDefinition;
	/**
	 * Stays null until first read, so an object with no column features carries no list.
	 */
	protected IMFAbstractList<ColumnFeature> columnFeatures;

	public FlatByteDefinition getRecordDefinition() {
		iCheckProxy();
		return recordDefinition;
	}

	public void setRecordDefinition(FlatByteDefinition value) {
		iCheckProxy();
		FlatByteDefinition newValue = value instanceof IDelegatedObject ? (FlatByteDefinition) ((IDelegatedObject) value).getDelegatee() : value;
		FlatByteDefinition oldValue = recordDefinition;
		recordDefinition = newValue;
		// Id 6 selects the recordDefinition handle for the change event.
		iChanged(6, oldValue, newValue);
	}

	public List<ColumnFeature> getColumnFeatures() {
		iCheckProxy();
		// Created lazily and bound to this owner and property id 7, so later calls return the same
		// list.
		if (columnFeatures == null) columnFeatures = IListCreator.createBaseList(this, iProp(7), null);
		return columnFeatures;
	}

	public boolean hasColumnFeatures() {
		iCheckProxy();
		// Checks the field instead of calling the getter, so asking does not create an empty list.
		return columnFeatures != null && columnFeatures.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getRecordDefinition();
			case 7: return getColumnFeatures();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: setRecordDefinition((FlatByteDefinition) value); break;
			// The collection can only be changed through the list returned by getColumnFeatures,
			// so a direct set throws.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Lets reflective callers test for items without creating the list.
			case 7: return hasColumnFeatures();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, with no proxy check, unwrapping or change event.
			case 6: recordDefinition = (FlatByteDefinition) value; break;
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getFlatByteDataSourceOperationIClass().getAllProperties(true);
		// These indexes must match ids 6 and 7 given to createIProperty in the package
		// implementation.
		FlatByteDataSourceOperation.Properties.RECORD_DEFINITION = ps.get(6);
		FlatByteDataSourceOperation.Properties.COLUMN_FEATURES = ps.get(7);
	}
}
