/*
 * Implements a read capability, which holds a list of DataInterface output groups. getOutGroups
 * and hasOutGroups give typed access. The generic iGet, iSet, iHasItems and iInverseSet switch on
 * the property id, answer id 3 here and hand every other id to CapabilityImpl.
 * LookupCapabilityImpl extends this class and adds its own id 4, so id 3 still means output groups
 * there.
 */
package com.valmeto.metadata.common.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;
import java.util.List;

public class ReadCapabilityImpl extends CapabilityImpl implements ReadCapability {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until getOutGroups first runs; hasOutGroups treats a null list as empty.
	 */
	protected IMFAbstractList<DataInterface> outGroups;

	public ReadCapabilityImpl() {
		// When a LookupCapabilityImpl is built, this runs first, and the subclass constructor then
		// swaps in the lookup class.
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getReadCapabilityIClass());
	}

	public ReadCapabilityImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<DataInterface> getOutGroups() {
		iCheckProxy();
		// Created once, owned by this object under property id 3; later calls return the same
		// list.
		if (outGroups == null) outGroups = IListCreator.createBaseList(this, iProp(3), null);
		return outGroups;
	}

	public boolean hasOutGroups() {
		iCheckProxy();
		// Checks without creating the list, so an unread collection and an empty one both give
		// false.
		return outGroups != null && outGroups.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property from another metadata class is refused before its id is read, because the
		// same id can name a different property elsewhere; for example, id 3 is input groups in
		// WriteCapabilityImpl.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return getOutGroups();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The output groups cannot be assigned as a whole: setting id 3 always throws, and
			// callers edit the list from getOutGroups.
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasOutGroups();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getReadCapabilityIClass().getAllProperties(true);
		// Index 3 of the list that includes inherited properties; it must agree with the id 3 in
		// the switches above.
		ReadCapability.Properties.OUT_GROUPS = ps.get(3);
	}
}
