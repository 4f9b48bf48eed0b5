/*
 * Lookup data interface whose one property, lookupFields, is not stored here but exposed as a
 * LookupField-typed view over the data elements inherited from the resource-access data interface.
 * The reflective accessors iGet, iSet, iHasItems and iInverseSet first reject properties that do
 * not belong to this class. They then handle property id 7, the lookupFields property the package
 * creates for this class, and pass every other id to the superclass. initIProperties publishes the
 * property handle and relies on the package already being created and initialized.
 */
package com.valmeto.metadata.common.transformation.lookup.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.lookup.LookupDataInterface;
import com.valmeto.metadata.common.transformation.lookup.LookupField;
import com.valmeto.metadata.common.transformation.lookup.LookupIPackage;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessDataInterfaceImpl;
import java.util.List;

public class LookupDataInterfaceImpl extends ResourceAccessDataInterfaceImpl implements LookupDataInterface {
	private static final long serialVersionUID = 1L;

	public LookupDataInterfaceImpl() {
		iSetIClass(LookupIPackage.I_INSTANCE.getLookupDataInterfaceIClass());
	}

	/**
	 * Marks the new object as a proxy for the given identity; the class binding from the
	 * no-argument constructor still applies.
	 */
	public LookupDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Builds the list from the inherited data-element list instead of a field of this class, so
	 * lookup fields and data elements are the same entries seen under two types.
	 */
	public List<LookupField> getLookupFields() {
		return IListCreator.<DataElement, LookupField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	/**
	 * Reports on the same inherited list that getLookupFields wraps, so the two always agree.
	 */
	public boolean hasLookupFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Example: a property with id 7 returns getLookupFields(); any other id of this class,
	 * together with the encrypted flag, goes to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return getLookupFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// lookupFields cannot be replaced wholesale; callers change its contents through the
			// list from getLookupFields.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return hasLookupFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Same rule as iSet: the collection cannot be assigned through the inverse path
			// either.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Must run after the package is initialized; it relies on position 7 of the list from
	 * getAllProperties(true) being the property whose id is 7.
	 */
	public static void initIProperties() {
		List<IProperty> ps = LookupIPackage.I_INSTANCE.getLookupDataInterfaceIClass().getAllProperties(true);
		LookupDataInterface.Properties.LOOKUP_FIELDS = ps.get(7);
	}
}
