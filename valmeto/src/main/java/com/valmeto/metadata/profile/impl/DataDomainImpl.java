/*
 * Implements a named data domain with one membership definition under id 2 and a list of
 * DataDomainGroup entries under id 3, which is created on first access. Setting the definition
 * goes through iContain, which detaches the previous object and attaches the new one. Only then is
 * the field written and the change reported through iChanged. The generic accessors dispatch on
 * ids 2 and 3 and pass others to NamedElementImpl; id 3 can be read or tested but not replaced.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.DataDomain;
import com.valmeto.metadata.profile.DataDomainGroup;
import com.valmeto.metadata.profile.DataDomainMembershipDefinition;
import com.valmeto.metadata.profile.ProfileIPackage;
import java.util.List;

public class DataDomainImpl extends NamedElementImpl implements DataDomain {
	private static final long serialVersionUID = 1L;

	protected DataDomainMembershipDefinition dataDomainMembershipDefn;
	protected IMFAbstractList<DataDomainGroup> dataDomainGroups;
	protected IIdentity iIdentity;

	public DataDomainImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getDataDomainIClass());
	}

	public DataDomainImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves ownership for property id from oldValue to newValue, in aggregation or containment
	 * mode. Passing the same reference for both does nothing, so setting the current value again
	 * leaves its links as they are.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		// In containment mode, a new value that already has an aggregator is refused with
		// UnsupportedOperationException before any link is touched.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		// The old value is unlinked first. For example, replacing A with B clears A's container,
		// then sets B's container to this object with the id-2 property.
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public DataDomainMembershipDefinition getDataDomainMembershipDefn() {
		iCheckProxy();
		return dataDomainMembershipDefn;
	}

	public void setDataDomainMembershipDefn(DataDomainMembershipDefinition value) {
		iCheckProxy();
		// A delegated wrapper is unwrapped with getDelegatee, so the field and the ownership links
		// refer to the underlying object.
		DataDomainMembershipDefinition newValue = value instanceof IDelegatedObject ? (DataDomainMembershipDefinition) ((IDelegatedObject) value).getDelegatee() : value;
		DataDomainMembershipDefinition oldValue = dataDomainMembershipDefn;
		// iContain runs before the assignment, so if it throws, the field is unchanged and
		// iChanged is not called. A null value just detaches the old definition.
		iContain(2, oldValue, newValue, false);
		dataDomainMembershipDefn = newValue;
		iChanged(2, oldValue, newValue);
	}

	public List<DataDomainGroup> getDataDomainGroups() {
		iCheckProxy();
		// Created on first access with this owner and the id-3 property; hasDataDomainGroups
		// reports false until then.
		if (dataDomainGroups == null) dataDomainGroups = IListCreator.createBaseList(this, iProp(3), null);
		return dataDomainGroups;
	}

	public boolean hasDataDomainGroups() {
		iCheckProxy();
		return dataDomainGroups != null && dataDomainGroups.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		// The checks run before the identity changes, so a failing check keeps the old identity.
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
			case 2: return getDataDomainMembershipDefn();
			case 3: return getDataDomainGroups();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Routes through the setter, so unwrapping and ownership handling apply; the value
			// must be a DataDomainMembershipDefinition or null.
			case 2: setDataDomainMembershipDefn((DataDomainMembershipDefinition) value); break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasDataDomainGroups();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the definition directly, without iContain or iChanged, so no container links
			// change here.
			case 2: dataDomainMembershipDefn = (DataDomainMembershipDefinition) value; break;
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 2 and 3 of getAllProperties(true) must match the ids used by the switches and by
	 * iContain.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getDataDomainIClass().getAllProperties(true);
		DataDomain.Properties.DATA_DOMAIN_MEMBERSHIP_DEFN = ps.get(2);
		DataDomain.Properties.DATA_DOMAIN_GROUPS = ps.get(3);
	}
}
