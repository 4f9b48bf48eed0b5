/*
 * Describes a flat byte record layout: a list of columns, a contained record strategy, a default
 * decimal separator and a referenced code page. Getters and setters call iCheckProxy first, and
 * setters pass old and new values to iChanged under property ids 2 to 5. The reflective iGet,
 * iSet, iHasItems and iInverseSet switch on the same ids before falling back to the parent class.
 * The column list is created lazily and no setter replaces it; iSet and iInverseSet reject id 2.
 * The record strategy is the only reference that goes through iContain, while the code page is
 * stored as a plain reference.
 */
package com.valmeto.metadata.flatbyte.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.flatbyte.datarecord.DatarecordIPackage;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;
import com.valmeto.metadata.flatbyte.datarecord.RecordStrategy;
import java.util.List;

public class FlatByteDefinitionImpl extends NamedElementImpl implements FlatByteDefinition {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until getColumns first runs; hasColumns reads the field directly, so asking for items
	 * does not create the list.
	 */
	protected IMFAbstractList<FlatByteColumn> columns;
	protected RecordStrategy recordStrategy;
	/**
	 * Starts as "." and the setter maps null back to "."; iInverseSet assigns without that
	 * mapping.
	 */
	protected String defaultDecimalSeparator = ".";
	protected CodePage codePageObject;
	protected IIdentity iIdentity;

	public FlatByteDefinitionImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getFlatByteDefinitionIClass());
	}

	public FlatByteDefinitionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves the parent link of a contained child: the old value loses its container or aggregator
	 * and the new value gets this object under the property for id, unless both are the same
	 * object.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		// Refusing an aggregated object before any relinking means a failed call leaves the old
		// child still attached.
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

	public List<FlatByteColumn> getColumns() {
		iCheckProxy();
		// Created with this object and property 2 as its owner on first access; later calls return
		// the same list.
		if (columns == null) columns = IListCreator.createBaseList(this, iProp(2), null);
		return columns;
	}

	public boolean hasColumns() {
		iCheckProxy();
		// Example: on a fresh object this returns false without creating the list, and after
		// getColumns().add(c) it returns true.
		return columns != null && columns.size() > 0;
	}

	public RecordStrategy getRecordStrategy() {
		iCheckProxy();
		return recordStrategy;
	}

	public void setRecordStrategy(RecordStrategy value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped so the field, the container link and the change all
		// refer to the underlying strategy.
		RecordStrategy newValue = value instanceof IDelegatedObject ? (RecordStrategy) ((IDelegatedObject) value).getDelegatee() : value;
		RecordStrategy oldValue = recordStrategy;
		// Relinking happens before assignment, so if iContain throws, recordStrategy keeps its old
		// value and iChanged is not called.
		iContain(3, oldValue, newValue, false);
		recordStrategy = newValue;
		iChanged(3, oldValue, newValue);
	}

	public String getDefaultDecimalSeparator() {
		iCheckProxy();
		return defaultDecimalSeparator;
	}

	public void setDefaultDecimalSeparator(String value) {
		iCheckProxy();
		String oldValue = defaultDecimalSeparator;
		// Example: setDefaultDecimalSeparator(null) stores "." and reports the old value against
		// "."; setDefaultDecimalSeparator(",") stores "," as given.
		defaultDecimalSeparator = value == null ? "." : value;
		iChanged(4, oldValue, defaultDecimalSeparator);
	}

	public CodePage getCodePageObject() {
		iCheckProxy();
		return codePageObject;
	}

	public void setCodePageObject(CodePage value) {
		iCheckProxy();
		// The code page is unwrapped like the contained references but not passed to iContain, so
		// it gets no container link to this object.
		CodePage newValue = value instanceof IDelegatedObject ? (CodePage) ((IDelegatedObject) value).getDelegatee() : value;
		CodePage oldValue = codePageObject;
		codePageObject = newValue;
		iChanged(5, oldValue, newValue);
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
			// Id 2 returns the live list, creating it on first access, so changes made to the
			// result change this object.
			case 2: return getColumns();
			case 3: return getRecordStrategy();
			case 4: return getDefaultDecimalSeparator();
			case 5: return getCodePageObject();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setRecordStrategy((RecordStrategy) value); break;
			case 4: setDefaultDecimalSeparator((String) value); break;
			case 5: setCodePageObject((CodePage) value); break;
			// The column list cannot be replaced as a whole; callers edit the list returned by
			// getColumns instead.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Answers whether a list property has entries without creating the list; id 2 is the only id
	 * handled here, others go to the parent class.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasColumns();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes fields directly with no proxy check, containment update or iChanged call; unlike the
	 * setter, case 4 stores null as given.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: recordStrategy = (RecordStrategy) value; break;
			case 4: defaultDecimalSeparator = (String) value; break;
			case 5: codePageObject = (CodePage) value; break;
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indices 2 to 5 of getAllProperties(true) must line up with the ids used in the switches
	 * above, from columns at 2 to the code page at 5.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getFlatByteDefinitionIClass().getAllProperties(true);
		FlatByteDefinition.Properties.COLUMNS = ps.get(2);
		FlatByteDefinition.Properties.RECORD_STRATEGY = ps.get(3);
		FlatByteDefinition.Properties.DEFAULT_DECIMAL_SEPARATOR = ps.get(4);
		FlatByteDefinition.Properties.CODE_PAGE_OBJECT = ps.get(5);
	}
}
