/*
 * Gives a data-source model object two list-valued properties, SAP records under id 3 and read
 * operations under id 4, and connects them to the model's generic property access. The generic
 * iGet, iSet, iHasItems and iInverseSet first reject any property that the object's IClass does
 * not contain. They then switch on the property id: ids 3 and 4 are handled here, and every other
 * id is passed to DataSourceImpl. The generic setters refuse both list ids, so the lists can only
 * be reached through their getters.
 */
package com.valmeto.metadata.saptable.aso.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasource.impl.DataSourceImpl;
import com.valmeto.metadata.sap.datarecord.SAPRecord;
import com.valmeto.metadata.saptable.aso.AsoIPackage;
import com.valmeto.metadata.saptable.aso.SAPASO;
import com.valmeto.metadata.saptable.asooperation.ReadSAPASOOperation;
import java.util.List;

public class SAPASOImpl extends DataSourceImpl implements SAPASO {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getSapRecords is first called, which builds it.
	 */
	protected IMFAbstractList<SAPRecord> sapRecords;
	protected IMFAbstractList<ReadSAPASOOperation> readOperations;

	public SAPASOImpl() {
		iSetIClass(AsoIPackage.I_INSTANCE.getSAPASOIClass());
	}

	/**
	 * Proxy form: keeps the class set by the no-argument constructor, marks the object as a proxy
	 * and stores the identity it stands for. Every accessor below calls iCheckProxy before it
	 * touches a field.
	 */
	public SAPASOImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<SAPRecord> getSapRecords() {
		iCheckProxy();
		// Builds the backing list bound to this object and property id 3 on the first call, then
		// returns that same instance on every later call.
		if (sapRecords == null) sapRecords = IListCreator.createBaseList(this, iProp(3), null);
		return sapRecords;
	}

	public boolean hasSapRecords() {
		iCheckProxy();
		// Does not build the list, so a list that was never read and an empty list both give
		// false.
		return sapRecords != null && sapRecords.size() > 0;
	}

	public List<ReadSAPASOOperation> getReadOperations() {
		iCheckProxy();
		// Same lazy creation as getSapRecords, bound to property id 4.
		if (readOperations == null) readOperations = IListCreator.createBaseList(this, iProp(4), null);
		return readOperations;
	}

	public boolean hasReadOperations() {
		iCheckProxy();
		return readOperations != null && readOperations.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// This guard is shared by all four generic accessors. A property from another class fails
		// here, reporting its name and this class's qualified name, before the id switch could
		// match an unrelated property that happens to use 3 or 4.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getSapRecords();
			case 4: return getReadOperations();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A collection cannot be replaced as a whole, so ids 3 and 4 always throw, whatever
			// the value.
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasSapRecords();
			case 4: return hasReadOperations();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Same refusal as iSet, so neither collection can be swapped from the inverse side
			// either.
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills SAPASO.Properties from positions 3 and 4 of the class's property list. These are the
	 * same numbers the switches above treat as ids, so the two must stay in step.
	 */
	public static void initIProperties() {
		List<IProperty> ps = AsoIPackage.I_INSTANCE.getSAPASOIClass().getAllProperties(true);
		SAPASO.Properties.SAP_RECORDS = ps.get(3);
		SAPASO.Properties.READ_OPERATIONS = ps.get(4);
	}
}
