/*
 * Models a table record on top of SAPRecordImpl: a contained primary key plus lazily created lists
 * of unique keys, foreign keys and indexes. setPrimaryKey unwraps a delegated key, moves
 * containment from the old key to the new one through iContain, stores the new key and then
 * reports the change. The generic iGet, iSet, iHasItems and iInverseSet route ids 4 to 7 to these
 * members and pass other ids to the superclass. The three lists cannot be replaced through iSet or
 * iInverseSet; they are edited through the lists their getters return.
 */
package com.valmeto.metadata.sap.table.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.sap.datarecord.impl.SAPRecordImpl;
import com.valmeto.metadata.sap.table.datarecord.DatarecordIPackage;
import com.valmeto.metadata.sap.table.datarecord.SAPForeignKey;
import com.valmeto.metadata.sap.table.datarecord.SAPIndex;
import com.valmeto.metadata.sap.table.datarecord.SAPPrimaryKey;
import com.valmeto.metadata.sap.table.datarecord.SAPTable;
import com.valmeto.metadata.sap.table.datarecord.SAPUniqueKey;
import java.util.List;

public class SAPTableImpl extends SAPRecordImpl implements SAPTable {
	private static final long serialVersionUID = 1L;

	protected SAPPrimaryKey primaryKey;
	protected IMFAbstractList<SAPUniqueKey> uniqueKeys;
	protected IMFAbstractList<SAPForeignKey> foreignKeys;
	protected IMFAbstractList<SAPIndex> sapIndexes;

	public SAPTableImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSAPTableIClass());
	}

	public SAPTableImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Links a child to this table under the given property id, changing the aggregator link when
	 * aggregation is true and the container link otherwise. Passing the same object, or null
	 * twice, does nothing. Example: replacing key A with key B clears A's container and sets B's
	 * container to this table under property 4.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		// A value already held by an aggregator cannot be moved into containment; the check runs
		// before the old value is detached, so a refusal leaves both objects as they were.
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

	public SAPPrimaryKey getPrimaryKey() {
		iCheckProxy();
		return primaryKey;
	}

	public void setPrimaryKey(SAPPrimaryKey value) {
		iCheckProxy();
		// Delegated wrappers are unwrapped so that the field and the container link point at the
		// underlying key.
		SAPPrimaryKey newValue = value instanceof IDelegatedObject ? (SAPPrimaryKey) ((IDelegatedObject) value).getDelegatee() : value;
		SAPPrimaryKey oldValue = primaryKey;
		// Containment is updated before the field is written, so if iContain throws, primaryKey is
		// not changed and no change is reported.
		iContain(4, oldValue, newValue, false);
		primaryKey = newValue;
		// Runs even when the same key is set again, because only iContain returns early in that
		// case.
		iChanged(4, oldValue, newValue);
	}

	public List<SAPUniqueKey> getUniqueKeys() {
		iCheckProxy();
		// The lists are created on first access and bound to property ids 5, 6 and 7; the has
		// methods read the fields without creating them.
		if (uniqueKeys == null) uniqueKeys = IListCreator.createBaseList(this, iProp(5), null);
		return uniqueKeys;
	}

	public boolean hasUniqueKeys() {
		iCheckProxy();
		return uniqueKeys != null && uniqueKeys.size() > 0;
	}

	public List<SAPForeignKey> getForeignKeys() {
		iCheckProxy();
		if (foreignKeys == null) foreignKeys = IListCreator.createBaseList(this, iProp(6), null);
		return foreignKeys;
	}

	public boolean hasForeignKeys() {
		iCheckProxy();
		return foreignKeys != null && foreignKeys.size() > 0;
	}

	public List<SAPIndex> getSapIndexes() {
		iCheckProxy();
		if (sapIndexes == null) sapIndexes = IListCreator.createBaseList(this, iProp(7), null);
		return sapIndexes;
	}

	public boolean hasSapIndexes() {
		iCheckProxy();
		return sapIndexes != null && sapIndexes.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 4: return getPrimaryKey();
			case 5: return getUniqueKeys();
			case 6: return getForeignKeys();
			case 7: return getSapIndexes();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 4: setPrimaryKey((SAPPrimaryKey) value); break;
			// Replacing a whole list is refused; callers edit the list returned by the matching
			// getter.
			case 5: case 6: case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 5: return hasUniqueKeys();
			case 6: return hasForeignKeys();
			case 7: return hasSapIndexes();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the key without unwrapping a delegate, updating containment or calling
			// iChanged, unlike setPrimaryKey.
			case 4: primaryKey = (SAPPrimaryKey) value; break;
			case 5: case 6: case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getSAPTableIClass().getAllProperties(true);
		// Positions 4 to 7 equal the ids in the switches above and must change together with them.
		SAPTable.Properties.PRIMARY_KEY = ps.get(4);
		SAPTable.Properties.UNIQUE_KEYS = ps.get(5);
		SAPTable.Properties.FOREIGN_KEYS = ps.get(6);
		SAPTable.Properties.SAP_INDEXES = ps.get(7);
	}
}
