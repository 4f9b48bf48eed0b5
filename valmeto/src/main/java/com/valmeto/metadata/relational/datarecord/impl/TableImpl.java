/*
 * Holds a relational table's model data on top of RelationalRecordImpl: a table kind, an optional
 * primary key that the table owns, and lazily created lists of unique keys, foreign keys and
 * indices. Typed accessors hold the values, while iGet, iSet, iHasItems and iInverseSet dispatch
 * on property ids 8 to 12 and hand every other id to the superclass. Setting the primary key goes
 * through iContain, which moves ownership of the key objects before the field changes.
 * initIProperties fills Table.Properties from the same positions, so the ids must agree across
 * every method.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.ForeignKey;
import com.valmeto.metadata.relational.datarecord.PrimaryKey;
import com.valmeto.metadata.relational.datarecord.SQLIndex;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datarecord.TableTypeEnum;
import com.valmeto.metadata.relational.datarecord.UniqueKey;
import java.util.List;

public class TableImpl extends RelationalRecordImpl implements Table {
	private static final long serialVersionUID = 1L;

	/**
	 * New tables start as TableTypeEnum.TABLE, and getTableType returns that until setTableType is
	 * called.
	 */
	protected TableTypeEnum tableType = TableTypeEnum.TABLE;
	/**
	 * When this is set through setPrimaryKey, the key's container becomes this table under
	 * property 9.
	 */
	protected PrimaryKey primaryKey;
	protected IMFAbstractList<UniqueKey> uniqueKeys;
	protected IMFAbstractList<ForeignKey> foreignKeys;
	protected IMFAbstractList<SQLIndex> indices;

	public TableImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getTableIClass());
	}

	public TableImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves ownership of a single-valued reference from oldValue to newValue. If both are the same
	 * object, it returns at once and nothing is detached or attached. With aggregation false, a
	 * newValue that already has an aggregator is refused with UnsupportedOperationException before
	 * anything changes. Otherwise the old object's container or aggregator is cleared, and the new
	 * object's is set to this table and the property for id. For example, replacing key A with key
	 * B under id 9 leaves A with no container and gives B this table and property 9.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public TableTypeEnum getTableType() {
		iCheckProxy();
		return tableType;
	}

	public void setTableType(TableTypeEnum value) {
		iCheckProxy();
		TableTypeEnum oldValue = tableType;
		tableType = value;
		iChanged(8, oldValue, tableType);
	}

	public PrimaryKey getPrimaryKey() {
		iCheckProxy();
		return primaryKey;
	}

	public void setPrimaryKey(PrimaryKey value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the field, the containment and the change report
		// all refer to the wrapped key.
		PrimaryKey newValue = value instanceof IDelegatedObject ? (PrimaryKey) ((IDelegatedObject) value).getDelegatee() : value;
		PrimaryKey oldValue = primaryKey;
		// This runs before the field is assigned. If iContain throws, primaryKey keeps its old
		// value and no change is reported.
		iContain(9, oldValue, newValue, false);
		primaryKey = newValue;
		iChanged(9, oldValue, newValue);
	}

	public List<UniqueKey> getUniqueKeys() {
		iCheckProxy();
		// Created on first access with this table as owner and property 10. getForeignKeys and
		// getIndices follow the same pattern with ids 11 and 12.
		if (uniqueKeys == null) uniqueKeys = IListCreator.createBaseList(this, iProp(10), null);
		return uniqueKeys;
	}

	public boolean hasUniqueKeys() {
		iCheckProxy();
		// Does not create the list; a null list counts as having no items.
		return uniqueKeys != null && uniqueKeys.size() > 0;
	}

	public List<ForeignKey> getForeignKeys() {
		iCheckProxy();
		if (foreignKeys == null) foreignKeys = IListCreator.createBaseList(this, iProp(11), null);
		return foreignKeys;
	}

	public boolean hasForeignKeys() {
		iCheckProxy();
		return foreignKeys != null && foreignKeys.size() > 0;
	}

	public List<SQLIndex> getIndices() {
		iCheckProxy();
		if (indices == null) indices = IListCreator.createBaseList(this, iProp(12), null);
		return indices;
	}

	public boolean hasIndices() {
		iCheckProxy();
		return indices != null && indices.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property from another class is rejected before its id is used, since ids only have
		// meaning within this class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return getTableType();
			case 9: return getPrimaryKey();
			case 10: return getUniqueKeys();
			case 11: return getForeignKeys();
			case 12: return getIndices();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: setTableType((TableTypeEnum) value); break;
			// Goes through setPrimaryKey, so a reflective set also applies containment and reports
			// the change.
			case 9: setPrimaryKey((PrimaryKey) value); break;
			// The three list properties cannot be replaced; their contents are changed through the
			// lists the getters return.
			case 10: case 11: case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 10: return hasUniqueKeys();
			case 11: return hasForeignKeys();
			case 12: return hasIndices();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: tableType = (TableTypeEnum) value; break;
			// Assigns the field directly. Unlike setPrimaryKey, there is no containment update and
			// no iChanged call.
			case 9: primaryKey = (PrimaryKey) value; break;
			case 10: case 11: case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 8 to 12 of this list match the ids handled in the switches above.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getTableIClass().getAllProperties(true);
		Table.Properties.TABLE_TYPE = ps.get(8);
		Table.Properties.PRIMARY_KEY = ps.get(9);
		Table.Properties.UNIQUE_KEYS = ps.get(10);
		Table.Properties.FOREIGN_KEYS = ps.get(11);
		Table.Properties.INDICES = ps.get(12);
	}
}
