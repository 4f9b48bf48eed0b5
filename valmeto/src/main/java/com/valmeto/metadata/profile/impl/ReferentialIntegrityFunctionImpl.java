/*
 * Extends MultiRecordFunctionImpl with a list of multi-record conditions that is created on first
 * access and bound to property 8. Generic reads and item checks for id 8 use that list. Generic
 * writes and inverse writes to id 8 throw, because the list is changed through getConditions. Each
 * generic method first rejects properties outside this object's IClass and passes other ids to the
 * superclass.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.MultiRecordFunctionCondition;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ReferentialIntegrityFunction;
import java.util.List;

public class ReferentialIntegrityFunctionImpl extends MultiRecordFunctionImpl implements ReferentialIntegrityFunction {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getConditions first runs.
	 */
	protected IMFAbstractList<MultiRecordFunctionCondition> conditions;

	public ReferentialIntegrityFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getReferentialIntegrityFunctionIClass());
	}

	/**
	 * Marks the new object as a proxy and keeps the given identity, after the no-arg constructor
	 * has set the IClass.
	 */
	public ReferentialIntegrityFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<MultiRecordFunctionCondition> getConditions() {
		iCheckProxy();
		// Created on the first call and bound to this object and property 8. Later calls return
		// the same list.
		if (conditions == null) conditions = IListCreator.createBaseList(this, iProp(8), null);
		return conditions;
	}

	/**
	 * Reads the field without creating the list, so an object whose conditions were never
	 * requested reports none.
	 */
	public boolean hasConditions() {
		iCheckProxy();
		return conditions != null && conditions.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Id 8 returns the list, creating it if needed. Other ids are answered by the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return getConditions();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Conditions cannot be replaced as a whole. Changes go through the list that
			// getConditions returns.
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return hasConditions();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The inverse path refuses the collection as well.
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Position 8 of the full property list becomes CONDITIONS. The constant stays unset until this
	 * method runs.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getReferentialIntegrityFunctionIClass().getAllProperties(true);
		ReferentialIntegrityFunction.Properties.CONDITIONS = ps.get(8);
	}
}
