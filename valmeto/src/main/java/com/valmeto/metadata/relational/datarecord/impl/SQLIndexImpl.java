/*
 * Holds the model data for an SQL index: an ordered list of columns and a uniqueness flag, on top
 * of the name handling inherited from NamedElementImpl. Typed getters and setters hold the values.
 * iGet, iSet, iHasItems and iInverseSet route reflective access by property id, with id 2 for the
 * column list and id 3 for the flag, and pass any other id to the superclass. initIProperties
 * reads the same two positions from the class's property list into SQLIndex.Properties, so these
 * numbers must stay in step across all of these methods.
 */
package com.valmeto.metadata.relational.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.relational.datarecord.Column;
import com.valmeto.metadata.relational.datarecord.DatarecordIPackage;
import com.valmeto.metadata.relational.datarecord.SQLIndex;
import java.util.List;

public class SQLIndexImpl extends NamedElementImpl implements SQLIndex {
	private static final long serialVersionUID = 1L;

	/**
	 * Created on the first call to getIndexColumns. Until then it is null, which hasIndexColumns
	 * reports as having no items.
	 */
	protected IMFAbstractList<Column> indexColumns;
	protected boolean unique = false;
	/**
	 * Identity stored when the object is built as a proxy.
	 */
	protected IIdentity iIdentity;

	public SQLIndexImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getSQLIndexIClass());
	}

	/**
	 * Builds a proxy: the no-argument constructor sets the class, then the proxy flag and the
	 * given identity are stored.
	 */
	public SQLIndexImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Rejects null for a property that must have a value. For the unique flag this runs before the
	 * Boolean is unboxed, so a null fails with the framework's IllegalArgumentException naming the
	 * property and class, not a NullPointerException.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public List<Column> getIndexColumns() {
		iCheckProxy();
		// The list is created with this object as its owner and property 2 as the property it
		// belongs to.
		if (indexColumns == null) indexColumns = IListCreator.createBaseList(this, iProp(2), null);
		return indexColumns;
	}

	public boolean hasIndexColumns() {
		iCheckProxy();
		// Does not create the list, so asking about a fresh index allocates nothing and returns
		// false.
		return indexColumns != null && indexColumns.size() > 0;
	}

	public boolean isUnique() {
		iCheckProxy();
		return unique;
	}

	public void setUnique(boolean value) {
		iCheckProxy();
		boolean oldValue = unique;
		unique = value;
		// Reports the change under property id 3, the same id iGet and iSet use for the flag.
		iChanged(3, oldValue, unique);
	}

	/**
	 * Unlike the other accessors in this class, this one does not call iCheckProxy.
	 */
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
		// A property that belongs to another class is rejected before its id is read, because ids
		// only identify properties within this class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getIndexColumns();
			case 3: return isUnique();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setUnique((Boolean) iMandatory(property, value)); break;
			// The column list cannot be replaced as a whole; its contents are changed through the
			// list that getIndexColumns returns.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasIndexColumns();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, without calling iChanged.
			case 3: unique = (Boolean) value; break;
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 2 and 3 of this list match the ids used in the switches above.
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getSQLIndexIClass().getAllProperties(true);
		SQLIndex.Properties.INDEX_COLUMNS = ps.get(2);
		SQLIndex.Properties.UNIQUE = ps.get(3);
	}
}
