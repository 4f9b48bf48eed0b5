/*
 * Adds to FieldFunctionImpl one list of ProfileableDataDomain entries under property id 9, created
 * by the getter on first use. The generic accessors handle id 9 and pass every other id to the
 * superclass. iSet and iInverseSet refuse id 9, so the list changes only through the object
 * getSelectedDataDomains returns. initIProperties binds the handle at list position 9, the same
 * number the switches use.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.DataDomainInferenceFunction;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableDataDomain;
import java.util.List;

public class DataDomainInferenceFunctionImpl extends FieldFunctionImpl implements DataDomainInferenceFunction {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getSelectedDataDomains first runs, which lets hasSelectedDataDomains answer
	 * without allocating.
	 */
	protected IMFAbstractList<ProfileableDataDomain> selectedDataDomains;

	public DataDomainInferenceFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getDataDomainInferenceFunctionIClass());
	}

	/**
	 * Proxy constructor: the plain constructor sets the IClass, then the proxy flag and identity
	 * are stored. Both list accessors call iCheckProxy first.
	 */
	public DataDomainInferenceFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<ProfileableDataDomain> getSelectedDataDomains() {
		iCheckProxy();
		// The list is created with this owner and the id-9 property; later calls return the same
		// list.
		if (selectedDataDomains == null) selectedDataDomains = IListCreator.createBaseList(this, iProp(9), null);
		return selectedDataDomains;
	}

	public boolean hasSelectedDataDomains() {
		iCheckProxy();
		// False both when the list was never created and when it is empty.
		return selectedDataDomains != null && selectedDataDomains.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property outside this IClass is rejected before its id is read.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Reading through iGet also creates the list if it does not exist yet.
			case 9: return getSelectedDataDomains();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The list cannot be replaced as a value; callers change the list from the getter.
			case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Uses the has method, so no list is created just to answer.
			case 9: return hasSelectedDataDomains();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Reads getAllProperties(true) for this IClass and takes position 9, which must stay aligned
	 * with the id in the switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getDataDomainInferenceFunctionIClass().getAllProperties(true);
		DataDomainInferenceFunction.Properties.SELECTED_DATA_DOMAINS = ps.get(9);
	}
}
