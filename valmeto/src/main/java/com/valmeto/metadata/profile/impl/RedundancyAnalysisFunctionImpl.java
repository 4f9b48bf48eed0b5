/*
 * Extends MultiRecordFunctionImpl with one collection, the selected profileable fields, exposed as
 * a list that is created on first read. The generic iGet and iHasItems answer id 8 from that list.
 * iSet and iInverseSet refuse id 8, because the collection is edited in place. Each generic method
 * first rejects properties outside this object's IClass and passes any other id to the superclass.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import com.valmeto.metadata.profile.RedundancyAnalysisFunction;
import java.util.List;

public class RedundancyAnalysisFunctionImpl extends MultiRecordFunctionImpl implements RedundancyAnalysisFunction {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until getSelectedFields first runs.
	 */
	protected IMFAbstractList<ProfileableField> selectedFields;

	public RedundancyAnalysisFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getRedundancyAnalysisFunctionIClass());
	}

	/**
	 * Proxy constructor: uses the same IClass as the no-arg constructor, marks the object as a
	 * proxy and stores the given identity in the inherited field.
	 */
	public RedundancyAnalysisFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<ProfileableField> getSelectedFields() {
		iCheckProxy();
		// Bound to this object and property 8, and the same instance is reused on later calls.
		if (selectedFields == null) selectedFields = IListCreator.createBaseList(this, iProp(8), null);
		return selectedFields;
	}

	/**
	 * Returns false both for a list that was never requested and for an empty one.
	 */
	public boolean hasSelectedFields() {
		iCheckProxy();
		return selectedFields != null && selectedFields.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * Rejects properties outside this object's IClass, then answers id 8 with the list and sends
	 * other ids to the superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return getSelectedFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The whole collection cannot be replaced. Add or remove entries through
			// getSelectedFields instead.
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return hasSelectedFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The inverse path also refuses to assign the collection.
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Position 8 of the full property list becomes SELECTED_FIELDS.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getRedundancyAnalysisFunctionIClass().getAllProperties(true);
		RedundancyAnalysisFunction.Properties.SELECTED_FIELDS = ps.get(8);
	}
}
