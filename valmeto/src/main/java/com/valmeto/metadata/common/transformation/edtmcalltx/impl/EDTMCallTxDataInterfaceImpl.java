/*
 * Implements the call-transformation data interface on the inherited data-element storage, so the
 * typed field list is built over getDataElements() rather than kept in a field of its own. The
 * reflective iGet, iSet, iHasItems and iInverseSet handle only property id 6 and pass every other
 * id to the superclass. initIProperties binds the public handle to the entry with the same index
 * in the class's property list.
 */
package com.valmeto.metadata.common.transformation.edtmcalltx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxDataInterface;
import com.valmeto.metadata.common.transformation.edtmcalltx.EDTMCallTxField;
import com.valmeto.metadata.common.transformation.edtmcalltx.EdtmcalltxIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import java.util.List;

public class EDTMCallTxDataInterfaceImpl extends TransformationDataInterfaceImpl implements EDTMCallTxDataInterface {
	private static final long serialVersionUID = 1L;

	public EDTMCallTxDataInterfaceImpl() {
		iSetIClass(EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxDataInterfaceIClass());
	}

	/**
	 * Builds a proxy: this() sets the class metadata first, then the object is flagged as a proxy
	 * and given the identity.
	 */
	public EDTMCallTxDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Exposes the items of the inherited data-element list typed as EDTMCallTxField. The cast
	 * requires getDataElements to return an IMFAbstractList, otherwise a ClassCastException is
	 * thrown.
	 */
	public List<EDTMCallTxField> getEdtmCallTxFields() {
		return IListCreator.<DataElement, EDTMCallTxField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	/**
	 * Answers from the same inherited data-element collection that getEdtmCallTxFields wraps.
	 */
	public boolean hasEdtmCallTxFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property outside this class's metadata is rejected before the cast to
		// IPropertyInternal. The encrypted flag only reaches properties handled by the superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getEdtmCallTxFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The field list is a collection and cannot be assigned as a whole, so any value for
			// id 6, null included, is refused here and in iInverseSet.
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasEdtmCallTxFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Index 6 must match both the switch cases above and the id the package gives this property in
	 * createPackageContents; otherwise the handle would address a different member.
	 */
	public static void initIProperties() {
		List<IProperty> ps = EdtmcalltxIPackage.I_INSTANCE.getEDTMCallTxDataInterfaceIClass().getAllProperties(true);
		EDTMCallTxDataInterface.Properties.EDTM_CALL_TX_FIELDS = ps.get(6);
	}
}
