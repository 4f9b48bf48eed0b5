/*
 * Implements RankDataInterface with no storage of its own. The rank fields are the inherited data
 * elements, exposed as RankField through a redefining list under property id 6. iGet, iSet,
 * iHasItems and iInverseSet reject properties from other metaclasses, handle id 6 here, and pass
 * other ids to TransformationDataInterfaceImpl. Id 6 can be read and tested for items, but both
 * set paths throw for it.
 */
package com.valmeto.metadata.common.transformation.rank.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.rank.RankDataInterface;
import com.valmeto.metadata.common.transformation.rank.RankField;
import com.valmeto.metadata.common.transformation.rank.RankIPackage;
import java.util.List;

public class RankDataInterfaceImpl extends TransformationDataInterfaceImpl implements RankDataInterface {
	private static final long serialVersionUID = 1L;

	public RankDataInterfaceImpl() {
		iSetIClass(RankIPackage.I_INSTANCE.getRankDataInterfaceIClass());
	}

	/**
	 * Proxy constructor: this() sets the metaclass before the proxy flag and identity are
	 * assigned.
	 */
	public RankDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<RankField> getRankFields() {
		// createRedefiningList runs on every call over the result of getDataElements, which must
		// be an IMFAbstractList for this cast to succeed.
		return IListCreator.<DataElement, RankField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasRankFields() {
		// Delegates to hasDataElements, matching getRankFields, which is built over
		// getDataElements.
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Generic reads of id 6 return the same list that getRankFields builds.
			case 6: return getRankFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection as a whole cannot be replaced through generic access, so id 6 always
			// throws here.
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Answers id 6 from the data elements, consistent with iGet.
			case 6: return hasRankFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse updates for id 6 are refused in the same way as iSet.
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = RankIPackage.I_INSTANCE.getRankDataInterfaceIClass().getAllProperties(true);
		// Entry 6 of getAllProperties(true) must be the property that the switch cases treat as id
		// 6.
		RankDataInterface.Properties.RANK_FIELDS = ps.get(6);
	}
}
